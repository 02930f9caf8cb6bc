/*
 * Holds the segment list view and a SegmentsViewModel handler without binding any value to a view.
 * The zero passed to the superclass means nothing is observed, so onFieldChange never marks work.
 * setHandler only sets a bit and asks for a rebind, and executeBindings just clears the flags.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;

/**
 * The segment list is found by id. The handler is kept for the fragment; no view takes a value from
 * it.
 */
public class FragmentDrillSegmentsBinding extends RecyclerListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The segment list sits in slot 1 and the root in slot 0.
        sViewsWithIds.put(R.id.segments, 1);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView segments;
    public long mDirtyFlags = -1L;

    public FragmentDrillSegmentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the segment list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentDrillSegmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The same view that was passed to the superclass above.
        this.segments = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; setHandler uses 0x1.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 25 is the handler id, the same one passed to notifyPropertyChanged; other ids return
        // false.
        if (25 == variableId) {
            setHandler((app.play.playform.features.segmentlist.SegmentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.play.playform.features.segmentlist.SegmentsViewModel handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on the handler, so clearing the flags is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
