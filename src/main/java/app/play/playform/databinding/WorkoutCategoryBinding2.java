/*
 * Binds a workout category list layout to one data variable, the list fragment, and one click
 * source, a close button whose click hands the fragment to AppUtils.INSTANCE.safePopBackStack. No
 * observable fields are registered, so the only dirty bits are 0x1 from setFragment and 0x2 from
 * invalidateAll, and executeBindings only attaches the close listener when 0x2 is set.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;
import app.play.playform.features.workouts.byCategory.WorkoutsByCatagoryListFragment;
import app.play.playform.features.workouts.byCategory.WorkoutsByCategoriesList;

import app.ui.listeners.ClickListener;

public class WorkoutCategoryBinding2 extends WorkoutsByCategoryBinding implements ClickListener.ClickHandler {

    /**
     * Maps the list view's layout id to slot 2 of the 3-entry bindings array; slots 0 and 1 are
     * the root and the close button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_workout_categories_list, 2);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button closeButton;
    // listeners
    @Nullable
    public final View.OnClickListener closeClickListener;

    public WorkoutCategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WorkoutCategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (WorkoutsByCategoriesList) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (Button) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new ClickListener(this, 1);
        // Sets 0x2 so the first pass attaches the close listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
            ;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setFragment((WorkoutsByCatagoryListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable WorkoutsByCatagoryListFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new fragment changes no views; the
            // click handler reads this.fragment only when clicked.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when the 0x2 full-rebind bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        WorkoutsByCatagoryListFragment fragment = this.fragment;
        // The click is ignored while no fragment is set.
        if (fragment != null) {
            app.analytics.EventLogger.AppUtils.INSTANCE.safePopBackStack(fragment);
        }
    }
}
