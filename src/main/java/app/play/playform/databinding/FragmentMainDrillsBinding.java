package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;

/**
 * The lists and the scroll view are found by id. The exercise model is kept for the fragment; no view
 * takes a value from it.
 */
public class FragmentMainDrillsBinding extends CoachExercisesBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coachDrillList, 1);
        sViewsWithIds.put(R.id.drillFeed, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.quickMesuresList, 4);
        sViewsWithIds.put(R.id.secondQuickMesuresList, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentMainDrillsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMainDrillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (app.play.playform.features.workouts.coachWorkouts.CoachExerciseList) bindings[1]
                , (app.play.playform.features.exercises.ExercisesMainFeedList) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList) bindings[4]
                , (app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (25 == variableId) {
            setExerciseModel((app.mainfeed.drills.mainDrills.MainDrillsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExerciseModel(@Nullable app.mainfeed.drills.mainDrills.MainDrillsViewModel exerciseModel) {
        this.mExerciseModel = exerciseModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
