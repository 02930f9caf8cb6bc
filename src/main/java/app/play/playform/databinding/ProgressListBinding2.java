/*
 * Binds a layout that holds a RecyclerView and a progress bar, showing the bar only while the view
 * model's hasMetrics LiveData holds true. setViewModel and LiveData callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings clears the bits under the lock, re-registers
 * the observer on hasMetrics and applies the visibility.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.metric.navigation.SegmentsViewModel;
import app.play.playform.views.custom_views.PlayformProgressBar;

public class ProgressListBinding2 extends RecyclerLayoutBinding {

    /**
     * Maps one untagged view id to slot 2, where the RecyclerView is picked up; tagged views fill
     * slots 0 and 1.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(2131362642, 2);
    }

    /**
     * Bits: 0x1 hasMetrics changed, 0x2 view model set, 0x4 full invalidation; 0x8 and 0x10 are
     * set only on the local copy during a pass.
     */
    public long dirtyFlags;

    @NonNull
    public final PlayformProgressBar progressBar;

    public ProgressListBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private ProgressListBinding2(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 1
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        // The RecyclerView was matched by id, not by tag, so only the root and the progress bar
        // have their tags cleared.
        this.rootLayout.setTag(null);
        this.progressBar = (PlayformProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SegmentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SegmentsViewModel viewModel = mViewModel;
        // viewModelHasMetrics.value
        boolean viewModelHasMetricsValue = false;
        // viewModelHasMetrics ? VISIBLE : GONE
        int viewModelHasMetricsViewVISIBLEViewGONE = 0;
        // viewModelHasMetrics
        LiveData<Boolean> viewModelHasMetrics = null;

        // 0x7 covers all three input bits, so any change re-reads hasMetrics; for example, a new
        // view model sets 0x2 and re-points the observer at that model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasMetrics
                    viewModelHasMetrics = viewModel.getHasMetrics();
                }
            // Registers hasMetrics as observed local field 0 and drops the previous view model's
            // LiveData; null unregisters it. A null LiveData or null value unboxes to false, so
            // the bar stays GONE until true arrives.
            updateLiveDataRegistration(0, viewModelHasMetrics);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMetrics.value)
            viewModelHasMetricsValue = ViewDataBinding.safeUnbox((viewModelHasMetrics != null) ? viewModelHasMetrics.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasMetricsValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.hasMetrics.value ? VISIBLE : GONE
                viewModelHasMetricsViewVISIBLEViewGONE = ((viewModelHasMetricsValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelHasMetricsViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation replaces all bits with 0x4, which the 0x7 mask includes.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (25 == variableId) {
                setViewModel((SegmentsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the hasMetrics LiveData; any other id is not observed and
                // returns false.
                return onChangeViewModelHasMetrics((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasMetrics(LiveData<Boolean> ViewModelHasMetrics, int fieldId) {
        // Only field id 0 sets 0x1, which makes the next pass recompute the visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
