/*
 * Binds the records layout to a TelriRaViewModel and shows or hides a loading overlay based on one
 * of its LiveData. setItem and the LiveData observer each set a bit in mDirtyFlags and request a
 * rebind. executeBindings reads the current Boolean and passes it to AppUtils.setGoneUnless for
 * both the overlay and its progress bar. The recycler view is found by id and handed to
 * ListBinding.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.R;
import app.telrira.TelriRaViewModel;
import app.analytics.EventLogger.AppUtils;
import app.play.playform.views.custom_views.PlayformProgressBar;

public class ListBindingImpl extends ListBinding {

    /**
     * Maps recyclerView to slot 3 of the mapBindings array; slots 0 to 2 are the tagged views read
     * in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final PlayformProgressBar progressLoading;
    /**
     * Bits: 0x1 LiveData value changed, 0x2 item replaced, 0x4 full invalidation.
     */
    public long mDirtyFlags;

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching indices 0 to 3 read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the single LiveData registration slot 0 used in executeBindings.
        super(bindingComponent, root, 1
                // views
                , (RecyclerView) bindings[3]
                // variables
        );
        // Overwritten with 0x4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (FrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.progressLoading = (PlayformProgressBar) bindings[2];
        this.progressLoading.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @Override
    public void setItem(@Nullable TelriRaViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 25 is the id that setVariable routes to setItem.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a bit set concurrently after this
        // point stays for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TelriRaViewModel item = this.mItem;
        Boolean itemIsLoading = null;
        // Every bit this class sets lies inside 0x7, so any pending change re-reads the LiveData
        // and updates both views.
        long loadingFlags = dirtyFlags & 0x7L;

        if (loadingFlags != 0) {
            LiveData<Boolean> itemIsLoadingData = null;
            if (item != null) {
                // The observed LiveData is the one returned by isErrorLiveData, and its value is
                // what the overlay follows.
                itemIsLoadingData = item.isErrorLiveData();
            }
            // Registering slot 0 on every pass, with null when there is no item, moves observation
            // to the current item's LiveData.
            updateLiveDataRegistration(0, itemIsLoadingData);

            if (itemIsLoadingData != null) {
                // itemIsLoading stays null when the item or its LiveData is null or the value is
                // unset, and that null is passed to setGoneUnless unchanged.
                itemIsLoading = itemIsLoadingData.getValue();
            }
        }
        if (loadingFlags != 0) {

            AppUtils.setGoneUnless(this.loadingLayout, itemIsLoading);


            AppUtils.setGoneUnless(this.progressLoading, itemIsLoading);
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
            // Assigns instead of ORing, which is harmless because 0x4 lies in the 0x7 mask that
            // covers the whole pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData item_IsLoading;
                item_IsLoading = (LiveData) object;
                // Only fieldId 0 marks 0x1; returning true makes the base class schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged.
        if (25 == variableId) {
            setItem((TelriRaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
