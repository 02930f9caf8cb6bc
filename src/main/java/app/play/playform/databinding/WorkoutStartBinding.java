package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * No views are held. The only variable is state, typed as StartWorkoutFragment.ExerciseItem.
 */
public abstract class WorkoutStartBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    @Bindable
    public app.play.playform.features.workouts.theWorkout.workoutOpening.StartWorkoutFragment.ExerciseItem state;

    static {
        DEFAULT_VALUE = 0;
    }

    public WorkoutStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable app.play.playform.features.workouts.theWorkout.workoutOpening.StartWorkoutFragment.ExerciseItem state);
}
