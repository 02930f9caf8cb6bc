package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.workouts.byCategory.WorkoutsByCatagoryListFragment;
import app.play.playform.features.workouts.byCategory.WorkoutsByCategoriesList;

public abstract class WorkoutsByCategoryBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    public WorkoutsByCatagoryListFragment fragment;

    /**
     * The WorkoutsByCategoriesList argument is not stored. Only the fragment variable is exposed,
     * through setFragment.
     */
    public WorkoutsByCategoryBinding(Object component, View view, int numBindings, WorkoutsByCategoriesList workoutList) {
        super(component, view, numBindings);
    }

    public abstract void setFragment(@Nullable WorkoutsByCatagoryListFragment fragment);

}
