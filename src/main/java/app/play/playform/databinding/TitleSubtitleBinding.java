/*
 * Shows a TeamViewModel in a two-line layout: the display name goes to titleText and the trainee
 * count text to subtitleText. No LiveData is observed, since the local field count is 0. The views
 * therefore change only after setModel or invalidateAll has set a dirty bit and requested a
 * rebind. executeBindings then snapshots and clears the mask and rewrites both texts together.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.drills.execute.TeamViewModel;

public class TitleSubtitleBinding extends ModelStateBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2, found without a
        // view-id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full invalidation bit and setModel sets 0x1. executeBindings tests both
            // with the 0x3 mask.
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
        // 20 is the variable id for the model. A value of another type throws ClassCastException,
        // and any other id returns false.
        if (20 == variableId) {
            setModel((TeamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TeamViewModel Model) {
        // Stored as a plain reference that is not observed. Later changes inside the model reach
        // the views only after setModel or invalidateAll runs again.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the lock, so a setModel call during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayName = null;
        TeamViewModel model = this.mModel;
        java.lang.String modelTraineeCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both strings stay null, and both text views are given null text.
            if (model != null) {
                // read Model.traineeCountText
                modelTraineeCountText = model.getTraineeCountText();
                // read Model.displayName
                modelDisplayName = model.getDisplayName();
            }
        }
        // Uses the same 0x3 mask as the reads, so both texts are written only in a pass that
        // computed them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelDisplayName);
            TextViewBindingAdapter.setText(this.subtitleText, modelTraineeCountText);
        }
    }
}
