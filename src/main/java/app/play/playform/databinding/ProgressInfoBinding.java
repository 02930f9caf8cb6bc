/*
 * Fills a score row from a RecordItemViewModel. setModel stores the model and sets dirty bit 0x1.
 * executeBindings then reads the name, score, unit, high and low info strings and the min, max and
 * current score numbers, and writes five texts and a progress bar. Bit 0x2 marks a full
 * invalidation, and either bit triggers the same full refresh. A null model gives null texts and a
 * bar from 0 to 0 at 0.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.R;
import app.telrira.RecordItemViewModel;

public class ProgressInfoBinding extends ProgressInfoBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // scoreGroup and arrowImage are found by id in slots 7 and 8. Slots 0 to 6 come from
        // binding tags and are the seven views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.scoreGroup, 7);
        sViewsWithIds.put(R.id.arrowImage, 8);
    }
    public long mDirtyFlags = -1L;

    public ProgressInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProgressInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes all nine slots, including the two groups, and the view fields used
        // below belong to it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.stringText.setTag(null);
        this.lowerUnitText.setTag(null);
        this.nameText.setTag(null);
        this.scoreProgress.setTag(null);
        this.scoreText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: model
        if (15 == variableId) {
            setModel((RecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecordItemViewModel Model) {
        // mModel is stored without the lock and bit 0x1 is set under it. executeBindings copies
        // mModel after taking the flags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setModel call made during this pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStringLabel = null;
        int modelMaxLabelScore = 0;
        java.lang.String modelString = null;
        java.lang.String modelName = null;
        java.lang.String modelStringScore = null;
        java.lang.String modelStringLowerUnit = null;
        int modelLabelScore = 0;
        int modelMinScore = 0;
        RecordItemViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.stringLabel
                    modelStringLabel = model.getUnit();
                    // read model.maxLabelScore
                    modelMaxLabelScore = model.getMaxValue();
                    // read model.string
                    modelString = model.getHighInfo();
                    // read model.name
                    modelName = model.getName();
                    // read model.stringScore
                    modelStringScore = model.getScore();
                    // read model.stringLowerUnit
                    modelStringLowerUnit = model.getLowInfo();
                    // read model.labelScore
                    modelLabelScore = model.getScoreValue();
                    // read model.minScore
                    modelMinScore = model.getMinValue();
                }
        }
        // The texts and the bar are written together whenever the snapshot holds 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stringText, modelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowerUnitText, modelStringLowerUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
            // ProgressBar clamps a new min to at most the current max, and a new max to at least
            // the current min, so the order of these calls matters. Lowering the min first keeps
            // setMax from being held up by an old, larger min. For example, going from a range of
            // 200 to 300 to a range of 0 to 100, a bare setMax(100) would become 200.
            this.scoreProgress.setMin(Math.min(modelMinScore, this.scoreProgress.getMax()));
            this.scoreProgress.setMax(modelMaxLabelScore);
            // The min is set again because the first call may have been cut to the old max. For
            // example, going from 0 to 100 to 150 to 300, the first call sets 100 and this one
            // sets 150.
            this.scoreProgress.setMin(modelMinScore);
            // Progress is set last, so ProgressBar clamps it into the final range instead of the
            // old one.
            this.scoreProgress.setProgress(modelLabelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, modelStringScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, modelStringLabel);
        }
    }
}
