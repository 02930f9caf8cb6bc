/*
 * Binds a card layout that has no variables. mapBindings fills 8 slots using the id table below;
 * slot 0 becomes the CardView and the other seven go to the parent class. The dirty flags track
 * only the full-rebind bit, and executeBindings just clears it, since no value is pushed to any
 * view.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;

public class CardItemBinding extends StatsBinding  {

    /**
     * Maps layout view ids to their slots in the bindings array, so mapBindings can place views
     * that carry an id but no binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(app.play.playform.R.id.image_shadow, 2);
        sViewsWithIds.put(app.play.playform.R.id.line_separator_horizontal, 3);
        sViewsWithIds.put(app.play.playform.R.id.text_behind, 4);
        sViewsWithIds.put(app.play.playform.R.id.line_seperator_vertical, 5);
        sViewsWithIds.put(app.play.playform.R.id.trophy, 6);
        sViewsWithIds.put(app.play.playform.R.id.type, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not the slot numbers; for example
        // slot 2 is passed first and slot 1 second.
        super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[1], (View) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[7]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so after this call hasPendingBindings stays true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no variables or observed fields there is nothing to
            // apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
