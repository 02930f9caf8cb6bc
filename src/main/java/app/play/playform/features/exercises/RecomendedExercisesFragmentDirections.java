/*
 * Static factories for the navigation actions of RecomendedExercisesFragment. The private
 * constructor keeps the class from being instantiated.
 */
package app.play.playform.features.exercises;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nav.workout.ToCategoryExercisesDirections;
import app.nav.workout.ToExerciseDirections;
import app.nav.workout.ToGoProDirections;

/**
 * The actions of RecomendedExercisesFragment: to a category's exercises, to one exercise, and to
 * the go-pro screen.
 */
public class RecomendedExercisesFragmentDirections {
  private RecomendedExercisesFragmentDirections() {
  }

  @NonNull
  public static ToCategoryExercisesDirections toCategoryExercises(
      @Nullable String executionEnvironment, @NonNull String workoutCategory) {
    // The third constructor argument is always passed as null here. executionEnvironment may
    // itself be null; workoutCategory may not.
    return new ToCategoryExercisesDirections(executionEnvironment, workoutCategory, null);
  }

  @NonNull
  public static ToExerciseDirections toExerciseFragment(int exerciseId) {
    return new ToExerciseDirections(exerciseId, null);
  }

  @NonNull
  public static ToGoProDirections toGoPro() {
    return new ToGoProDirections();
  }
}
