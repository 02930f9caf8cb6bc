/*
 * Shows one exercise in a list row. setExercise stores the model and marks it dirty, and
 * executeBindings later reads completed, locked, signature and title from it and writes them to
 * four views. Dirty bit 0x1 stands for a new exercise and 0x2 for a full invalidation, and either
 * one makes executeBindings refresh every view. A null exercise leaves both texts null, hides the
 * completed icon with GONE and passes false as the locked flag.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.R;

public class ExerciseItemBinding extends ExerciseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lockImage is found by id, in slot 5, and it goes to the superclass. Slots 0 to 4
        // come from binding tags and become this class's own view fields.
        sViewsWithIds.put(R.id.lockImage, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout exerciseContainer;
    @NonNull
    public final android.widget.ImageView completedIcon;
    @NonNull
    public final android.widget.TextView signatureLabel;
    @NonNull
    public final android.widget.ImageView lockIcon;
    @NonNull
    public final android.widget.TextView titleLabel;

    public ExerciseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExerciseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.exerciseContainer = (android.widget.LinearLayout) bindings[0];
        this.exerciseContainer.setTag(null);
        this.completedIcon = (android.widget.ImageView) bindings[1];
        this.completedIcon.setTag(null);
        this.signatureLabel = (android.widget.TextView) bindings[2];
        this.signatureLabel.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[3];
        this.lockIcon.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[4];
        this.titleLabel.setTag(null);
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
        // 12: exercise
        if (12 == variableId) {
            setExercise((app.play.playform.models.ExecutableExercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExercise(@Nullable app.play.playform.models.ExecutableExercise Exercise) {
        // mExercise is written outside the lock and the dirty bit inside it. executeBindings
        // copies mExercise into a local after taking the flags, so one pass reads a single
        // exercise throughout.
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 12 changed. The views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(12);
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
            // The flags are copied and cleared under the lock. A setExercise call made while this
            // pass runs sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean exerciseCompleted = null;
        java.lang.String exerciseTitle = null;
        java.lang.String exerciseSignature = null;
        app.play.playform.models.ExecutableExercise exercise = mExercise;
        boolean exerciseLocked = false;
        int exerciseCompletedViewVISIBLEViewGONE = 0;

        // After setExercise the snapshot is 0x1, and after invalidateAll it is 0x2. Both 0x1 & 0x3
        // and 0x2 & 0x3 are nonzero, so either path rereads all four properties.
        if ((dirtyFlags & 0x3L) != 0) {


                if (exercise != null) {
                    // read exercise.completed
                    exerciseCompleted = exercise.isCompleted();
                    // read exercise.isLocked
                    exerciseLocked = exercise.isLocked();
                    // read exercise.signature
                    exerciseSignature = exercise.getSignature();
                    // read exercise.title
                    exerciseTitle = exercise.getTitle();
                }

                // exercise.completed, null counting as false
                boolean exerciseCompletedGet = androidx.databinding.ViewDataBinding.safeUnbox(exerciseCompleted);
            if((dirtyFlags & 0x3L) != 0) {
                if(exerciseCompletedGet) {
                        // The chosen branch, 0x8 for completed and 0x4 otherwise, is recorded only
                        // in the local copy. mDirtyFlags has already been cleared and is not
                        // touched.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Completed true gives View.VISIBLE. False or null gives View.GONE, which removes
                // the icon from the layout instead of leaving a gap.
                exerciseCompletedViewVISIBLEViewGONE = ((exerciseCompletedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.completedIcon.setVisibility(exerciseCompletedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureLabel, exerciseSignature);
            // exerciseLocked stays false when exercise is null, so a row without an exercise
            // passes false here.
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.lockIcon, exerciseLocked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, exerciseTitle);
        }
    }
}
