/*
 * Concrete boost-skills binding that finds the skills list by id, keeps the root frame and the
 * action button, and wires the button to pop the bound fragment off the back stack. setFragment
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings attaches the click callback only
 * when 0x2 is set, and onClick reads mFragment when the click happens. Nothing is observed, so
 * onFieldChange never reports a change.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;
import app.play.playform.binding.click.ClickListener;
import app.play.playform.features.workouts.bySkills.BoostSkillsFragment;
import app.play.playform.features.workouts.bySkills.BoostSkillsList;
import app.analytics.EventLogger.AppUtils;

public class BoostSkillsBindingImpl extends BoostSkillsBinding implements ClickListener.ClickHandler {

    /**
     * Maps listView to slot 2 of the mapBindings array, and the constructor casts that slot to
     * BoostSkillsList; slots 0 and 1 are the root and the button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button actionButton;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    // variables
    @Nullable
    public final View.OnClickListener clickCallback;
    /**
     * Bit 0x1 means the fragment was set and 0x2 means full invalidation; executeBindings clears
     * all bits at once.
     */
    public long mDirtyFlags;

    public BoostSkillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching indices 0 to 2 read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BoostSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no LiveData or observable is registered here.
        super(bindingComponent, root, 0
                // views
                , (BoostSkillsList) bindings[2]
                // variables
        );
        // Replaced by invalidateAll's 0x2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickCallback = new ClickListener(this, 1);
        // Schedules the first pass, which attaches the button's click callback.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Because the fragment is read at click time, a fragment set after binding takes effect
        // without a rebind. With no fragment bound, the click does nothing.
        BoostSkillsFragment fragment = this.mFragment;

        boolean fragmentNotNull = (fragment != null);
        if (fragmentNotNull) {
            app.analytics.EventLogger.AppUtils.INSTANCE.safePopBackStack(fragment);
        }
    }

    @Override
    public void setFragment(@Nullable BoostSkillsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // executeBindings does not test 0x1, so this bit only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a bit set by another thread after
            // this point is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only full invalidation attaches the listener; clickCallback is final, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped; executeBindings never reads
            // that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (14 == variableId) {
            setFragment((BoostSkillsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
