/*
 * Binds a layout with a container frame and a left and a right button, and declares no bindable
 * variables, so a rebind only clears the pending flag. The constructor maps three view slots,
 * hands the two buttons to the parent class, then marks everything dirty through invalidateAll,
 * which requests the first rebind. Once executeBindings empties mDirtyFlags, hasPendingBindings
 * reports false.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.R;

public class ButtonPairBinding2 extends ButtonPairBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // leftButton and rightButton are found by id into slots 1 and 2; slot 0, the container,
        // has no entry in this map.
        viewIdMap.put(R.id.leftButton, 1);
        viewIdMap.put(R.id.rightButton, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;

    public ButtonPairBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ButtonPairBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.Button) bindings[1]
              , (android.widget.Button) bindings[2]
              );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; it stays set until executeBindings
                // runs.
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
