/*
 * Binds a row laid out in a ConstraintLayout with count, title and date labels, and no bindable
 * variables. The constructor maps four slots, passes the root layout and the three labels to the
 * parent class in the parent's order, and requests a first rebind through invalidateAll.
 * executeBindings only clears the single dirty bit, so a rebind never changes any view.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.R;

public class SimpleRowBinding extends ConstraintLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The three labels are found by id into slots 1 to 3; slot 0 is the ConstraintLayout root.
        viewIdMap.put(R.id.countLabel, 1);
        viewIdMap.put(R.id.titleLabel, 2);
        viewIdMap.put(R.id.dateLabel, 3);
    }

    public SimpleRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SimpleRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3, the date label, is passed as a plain View ahead of the two TextViews, and slot 1
        // comes before slot 2, matching the parent constructor's order.
        super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (android.view.View) bindings[3]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[2]
              );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
