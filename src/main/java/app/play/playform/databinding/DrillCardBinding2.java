/*
 * Binds the drill card layout's views without pushing any data into them. The constructor collects
 * the views with mapBindings and passes five of them to the superclass. setVariable accepts a
 * Drill or a ScoreFormatter without storing either one, and executeBindings only clears the dirty
 * flags. The views therefore keep whatever the layout gave them.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.R;
import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.Drill;

public class DrillCardBinding2 extends DrillCardBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are id-only views handed to the superclass. Slot 0 is the root
        // cardContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.drillInfoGroup, 2);
        sViewsWithIds.put(R.id.drillSignatureLabel, 3);
        sViewsWithIds.put(R.id.drillNameLabel, 4);
        sViewsWithIds.put(R.id.drillLock, 5);
    }
    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout cardContainer;

    public DrillCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns six slots, filled from
        // binding tags and from sViewsWithIds. The count must cover the highest slot that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DrillCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.cardContainer = (android.widget.FrameLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find this view.
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Schedules a first bind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 stays set, and any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // the layout does not bind its variables; only their types are checked
        if (11 == variableId) {
            Drill drill = (Drill) variable;
        }
        else if (7 == variableId) {
            ScoreFormatter itemModel = (ScoreFormatter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ScoreFormatter ItemModel) {
    }

    @Override
    public void setDrill(@Nullable Drill Drill) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole bind. No view is written, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
