/*
 * Shows one PlayerPerformance as a drill name and a progress bar. The name is looked up through a
 * ScoreFormatter by the performance's drill id, and the bar is set to its score. Both setters only
 * store the value, set a dirty bit and request a rebind; executeBindings later takes and clears
 * the bits and updates only the views whose inputs changed. No fields are observed, so changes
 * inside either object show only after a setter or invalidateAll is called again.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.PlayerPerformance;

public class PerformanceProgressBinding extends PlayerPerformanceBinding3  {

    // bit 0: viewModel, bit 1: performance, bit 2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Maps the three tagged views into an array with the root at slot 0; no views are found by id,
     * so the index table is null.
     */
    public PerformanceProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PerformanceProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);

        // Starts with a full rebind so that the first pass fills both views.
        invalidateAll();
    }

    /**
     * Bit 0 reaches only the name update, since the progress guard 0x6 excludes it.
     */
    @Override
    public void setViewModel(@Nullable ScoreFormatter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 1 is in both masks, because the drill name and the score both come from the performance.
     */
    @Override
    public void setPerformance(@Nullable PlayerPerformance performance) {
        this.mPerformance = performance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 2 alone satisfies both masks, 0x7 and 0x6, so both views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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

    /**
     * Ids 7 and 18 match those each setter passes to notifyPropertyChanged; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ScoreFormatter) variable);
        } else if (18 == variableId) {
            setPerformance((PlayerPerformance) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int performanceScore = 0;
        ScoreFormatter viewModel = mViewModel;
        PlayerPerformance performance = mPerformance;
        int performanceDrillId = 0;
        java.lang.String viewModelGetDrillNameByIdPerformanceDrillId = null;
        java.lang.Integer performanceGetScore = null;

        // Mask 0x7 takes in either variable or a full rebind, because the name depends on both the
        // formatter and the drill id.
        if ((dirtyFlags & 0x7L) != 0) {

            // Score depends only on the performance: after setViewModel alone dirtyFlags is 0x1,
            // this block is skipped, and the bar keeps its current progress because the later 0x6
            // guard fails too.
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null performance or a null score becomes 0 through safeUnbox, so the bar
                    // shows 0.
                    if (performance != null) {
                        // read performance.score
                        performanceGetScore = performance.getScore();
                    }

                    // read safeUnbox(performance.score)
                    performanceScore = ViewDataBinding.safeUnbox(performanceGetScore);
            }
                // With no performance, drill id 0 is passed to getDrillNameById; with no formatter
                // the name stays null and the label is cleared.
                if (performance != null) {
                    // read performance.drillId
                    performanceDrillId = performance.getDrillId();
                }
                if (viewModel != null) {
                    // read viewModel.getDrillNameById(performance.drillId)
                    viewModelGetDrillNameByIdPerformanceDrillId = viewModel.getDrillNameById(performanceDrillId);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelGetDrillNameByIdPerformanceDrillId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setProgress(performanceScore);
        }
    }
}
