/*
 * Shows an InsightItemViewModel as a name, a score with its unit, low and high info labels, and a
 * progress bar using the item's own range. setSummary stores the item, marks bit 0 and requests a
 * rebind; executeBindings takes and clears the flags, reads every value from the summary in one
 * pass and writes all views together. Nothing inside the summary is observed, so a changed summary
 * shows only after setSummary or invalidateAll.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.metric.navigation.InsightItemViewModel;

public class ProgressSummaryBinding extends ProgressSummaryBindingBase  {

    /**
     * Two Groups, in slots 7 and 8, are located by id through this table; slots 0 to 6 come from
     * tagged views.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362663, 7);
        viewIndexes.put(2131362368, 8);
    }

    // bit 0: summary changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ProgressSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, because the highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private ProgressSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[6], (Group) bindings[8],
                (TextView) bindings[5], (TextView) bindings[1], (ProgressBar) bindings[4], (TextView) bindings[2],
                (Group) bindings[7], (TextView) bindings[3]);
        // Clears the tags that mapBindings used on the tagged views; the two Groups were found by
        // id and are left alone.
        this.rootLayout.setTag(null);
        this.highInfoText.setTag(null);
        this.lowInfoText.setTag(null);
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.scoreText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setSummary(@Nullable InsightItemViewModel summary) {
        this.mSummary = summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 1 alone satisfies the 0x3 masks, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
     * Id 15 matches the one setSummary passes to notifyPropertyChanged; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setSummary((InsightItemViewModel) variable);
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
        java.lang.String summaryUnitText = null;
        int summaryMaxValue = 0;
        java.lang.String summaryHighInfo = null;
        java.lang.String summaryName = null;
        java.lang.String summaryScoreText = null;
        java.lang.String summaryLowInfo = null;
        int summaryScoreValue = 0;

        InsightItemViewModel summary = mSummary;
        int summaryMinValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null summary leaves every string null and every number 0, so the labels clear
                // and the bar ends with range 0 to 0 and progress 0.
                if (summary != null) {
                    // read summary.unitText
                    summaryUnitText = summary.getUnit();
                    // read summary.maxValue
                    summaryMaxValue = summary.getMaxValue();
                    // read summary.highInfo
                    summaryHighInfo = summary.getHighInfo();
                    // read summary.name
                    summaryName = summary.getName();
                    // read summary.scoreText
                    summaryScoreText = summary.getScore();
                    // read summary.lowInfo
                    summaryLowInfo = summary.getLowInfo();
                    // read summary.scoreValue
                    summaryScoreValue = summary.getScoreValue();
                    // read summary.minValue
                    summaryMinValue = summary.getMinValue();
                }
        }
        // All views share one guard because every value comes from the same summary.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.highInfoText, summaryHighInfo);
            TextViewBindingAdapter.setText(this.lowInfoText, summaryLowInfo);
            TextViewBindingAdapter.setText(this.nameText, summaryName);
            // ProgressBar keeps min at or below max whenever either is set, so order matters: min
            // is first lowered to no more than the current max, then max is set, then the real
            // min. Example: from range 50..100 to 0..30, min goes to 0, max to 30, then min to 0;
            // setting max first would be held at the old min of 50.
            this.progressBar.setMin(Math.min(summaryMinValue, this.progressBar.getMax()));
            this.progressBar.setMax(summaryMaxValue);
            this.progressBar.setMin(summaryMinValue);
            // Progress is set after the range so that it is clamped against the new min and max.
            this.progressBar.setProgress(summaryScoreValue);
            TextViewBindingAdapter.setText(this.scoreText, summaryScoreText);
            TextViewBindingAdapter.setText(this.unitText, summaryUnitText);
        }
    }
}
