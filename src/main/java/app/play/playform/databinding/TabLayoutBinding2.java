/*
 * Binds a layout whose LinearLayout root holds a FrameLayout, a TabLayout and five TabItems, all
 * passed to TabLayoutBinding. The binding has no variables, observed fields or listeners. Its
 * dirty-flag cycle only sets bit 0x1 in invalidateAll and clears it in executeBindings.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabLayoutBinding2 extends app.play.playform.databinding.TabLayoutBinding {

    /**
     * Maps view ids to slots 1 to 7, and slot 0 is the root. Every non-root view is found by id
     * alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362419, 1);
        sViewsWithIds.put(2131362420, 2);
        sViewsWithIds.put(2131362343, 3);
        sViewsWithIds.put(2131362081, 4);
        sViewsWithIds.put(2131362183, 5);
        sViewsWithIds.put(2131362645, 6);
        sViewsWithIds.put(2131362444, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TabLayoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indexes 0 to 7, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TabLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are registered, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            );
        // Slot 0 holds the root, whose tag is cleared after lookup.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No view is updated. The pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
