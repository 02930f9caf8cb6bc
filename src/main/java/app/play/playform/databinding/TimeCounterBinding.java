/*
 * Binds a layout that has no variables. It maps the FrameLayout root and two child views, found by
 * their view ids through sViewsWithIds, and hands the two children to the parent binding. Since
 * nothing is bound, executeBindings only clears the dirty flag, and every setVariable call reports
 * success.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;

public class TimeCounterBinding extends SeparatorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362139, 1);
        sViewsWithIds.put(R.id.time, 2);
    }

    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public TimeCounterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots, the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TimeCounterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 1 and 2 go to the parent class in that order, as a plain View and then a TextView.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            );

        mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared once it has been collected.
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing needs binding, so the pass only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
