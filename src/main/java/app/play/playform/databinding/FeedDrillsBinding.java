/*
 * Binds a drills feed screen to a ResultsViewModel and drives the visibility of a view group, a
 * progress bar and a swipe-refresh layout. It observes isRefreshing under local id 0 and the same
 * combinedResults LiveData twice, under ids 1 and 2, each id with its own dirty bit.
 * executeBindings snapshots and clears the bits, re-reads only the LiveData whose own bit, the
 * item bit or the full-rebind bit is set, and passes each value to setGoneUnless for its view. The
 * group gets the raw combined result while the refresher gets its unboxed negation.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.EventLogger;
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList;
import app.drills.results.ResultsViewModel;
import app.play.playform.views.custom_views.PlayformProgressBar;

import app.play.playform.R;

public class FeedDrillsBinding extends QuickMesuresBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone fill slots 4 to 9; of the 10 slots, 0 to 3 hold the tagged
        // views.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(app.play.playform.R.id.previousQuickTesBack, 5);
        sViewsWithIds.put(app.play.playform.R.id.next_quick_tests_back, 6);
        sViewsWithIds.put(app.play.playform.R.id.last_quick_test_text, 7);
        sViewsWithIds.put(app.play.playform.R.id.next_quick_test_list, 8);
        sViewsWithIds.put(app.play.playform.R.id.previous_quick_tests, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedDrillsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FeedDrillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets local field count 3 and its views in constructor order; for example slot
        // 9 goes first, as a RecyclerView.
        super(bindingComponent, root, 3, (RecyclerView) bindings[9], (QuickMesuresList) bindings[8],
                (Group) bindings[1], (TextView) bindings[7], (ImageView) bindings[5], (TextView) bindings[6],
                (PlayformProgressBar) bindings[3], (SwipeRefreshLayout) bindings[2], (TextView) bindings[4]);
        this.group.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.refresher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit and is part of every mask in executeBindings.
            mDirtyFlags = 0x10L;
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
        if (25 == variableId) {
            setItem((ResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ResultsViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 both watch combinedResults; each registration calls back with its own id, so
        // a change can set both 0x2 and 0x4 and refresh both the refresher and the group.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsRefreshing((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemCombinedResults((MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeItemCombinedResultsGroup((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsRefreshing(MutableLiveData ItemIsRefreshing, int fieldId) {
        // fieldId 0 means the LiveData value changed; the bit is set and true returned only in
        // that case.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCombinedResults(MediatorLiveData ItemCombinedResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCombinedResultsGroup(MediatorLiveData ItemCombinedResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultsViewModel item = this.item;
        boolean itemCombinedResultsHidden = false;
        java.lang.Boolean itemCombinedResultsGetValue = null;
        java.lang.Boolean itemIsRefreshingGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: the refreshing flag reloads on a full rebind, a new item
            // or its own change.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData itemIsRefreshing = null;
                    if (item != null) {
                        // read item.isRefreshing
                        itemIsRefreshing = item.isRefreshing();
                    }
                    // Points observer slot 0 at the current LiveData; a null item passes null,
                    // which unregisters the previous one.
                    updateLiveDataRegistration(0, itemIsRefreshing);


                    if (itemIsRefreshing != null) {
                        // read item.isRefreshing.getValue()
                        itemIsRefreshingGetValue = (java.lang.Boolean) itemIsRefreshing.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. The value is negated after safeUnbox: a null LiveData or
            // null value unboxes to false and yields true, while true yields false.
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData itemCombinedResults = null;
                    if (item != null) {
                        // read item.combinedResults
                        itemCombinedResults = (MediatorLiveData) item.getCombinedResults();
                    }
                    updateLiveDataRegistration(1, itemCombinedResults);

                    // read !safeUnbox(item.combinedResults.getValue())
                    itemCombinedResultsHidden = !ViewDataBinding.safeUnbox(itemCombinedResults != null ? (java.lang.Boolean) itemCombinedResults.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData itemCombinedResults = null;
                    if (item != null) {
                        // read item.combinedResults
                        itemCombinedResults = (MediatorLiveData) item.getCombinedResults();
                    }
                    // Registers the same combinedResults again under id 2, so its changes also set
                    // bit 0x4.
                    updateLiveDataRegistration(2, itemCombinedResults);


                    // Unlike the id 1 branch, the raw Boolean is kept, so a null value reaches
                    // setGoneUnless as null.
                    if (itemCombinedResults != null) {
                        // read item.combinedResults.getValue()
                        itemCombinedResultsGetValue = (java.lang.Boolean) itemCombinedResults.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            EventLogger.AppUtils.setGoneUnless(this.group, itemCombinedResultsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            EventLogger.AppUtils.setGoneUnless(this.progress, itemIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The refresher gets the negated value computed under bit 0x2.
            EventLogger.AppUtils.setGoneUnless(this.refresher, itemCombinedResultsHidden);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isRefreshing
        flag 1 (0x2L): item.combinedResults
        flag 2 (0x4L): item.combinedResults
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
