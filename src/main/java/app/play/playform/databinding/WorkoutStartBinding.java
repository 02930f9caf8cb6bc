/*
 * Declares the binding for the item_workout_exercise layout. It has no view fields and one
 * bindable StartWorkoutFragment.ExerciseItem called state. The setter is abstract and getState
 * returns the protected field. The static inflate overloads differ only in parent, attachment and
 * binding component, and fill in the default component when none is given.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutStartBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    @Bindable
    protected app.play.playform.features.workouts.theWorkout.workoutOpening.StartWorkoutFragment.ExerciseItem state;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Forwards unchanged; no views are captured at this level.
     */
    public WorkoutStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable app.play.playform.features.workouts.theWorkout.workoutOpening.StartWorkoutFragment.ExerciseItem state);

    /**
     * Shortcut that supplies the default binding component.
     */
    @NonNull
    public static WorkoutStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the optional parent and attaches only when attachToRoot is true.
        return ViewDataBinding.<WorkoutStartBinding>inflateInternal(inflater, app.play.playform.R.layout.item_workout_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutStartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parentless variant; the root is never attached, so the caller must place it.
        return ViewDataBinding.<WorkoutStartBinding>inflateInternal(inflater, app.play.playform.R.layout.item_workout_exercise, null, false, component);
    }

    @Nullable
    public app.play.playform.features.workouts.theWorkout.workoutOpening.StartWorkoutFragment.ExerciseItem getState() {
        return state;
    }
}
