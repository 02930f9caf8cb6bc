/*
 * Binds a summary list item whose layout has no variables or observed values: the constructor
 * finds the root ConstraintLayout and four child views by slot index and hands the children to the
 * parent class, and a rebind only clears the dirty flag.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;

public class SummaryItemBinding extends StatsBinding2  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    static {
        // Slots 1 to 4 hold the child ids, and slot 0 is the root, so mapBindings is asked for 5
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.text_type, 2);
        sViewsWithIds.put(R.id.text_submit, 3);
        sViewsWithIds.put(R.id.text_time, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll narrows it
     * to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SummaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, and the slots are passed in the order the parent
        // constructor takes them, not in slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[4], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);


        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
