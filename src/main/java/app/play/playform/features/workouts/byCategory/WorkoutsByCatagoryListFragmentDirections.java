/*
 * Static factories for the two navigation actions that leave the workouts-by-category list. Each
 * call builds a new directions object for the caller to hand to navigation, and the private
 * constructor means the class is never instantiated.
 */
package app.play.playform.features.workouts.byCategory;

import androidx.annotation.NonNull;

import app.navigation.workoutscategory.WorkoutsCategoryToGoProDirections;
import app.navigation.workoutscategory.WorkoutsCategoryToWorkoutsDirections;

/**
 * The actions of WorkoutsByCatagoryListFragment: to the go-pro screen, and to the workouts of one
 * category.
 */
public class WorkoutsByCatagoryListFragmentDirections {
  private WorkoutsByCatagoryListFragmentDirections() {
  }

  @NonNull
  public static WorkoutsCategoryToWorkoutsDirections actionWorkoutsByCatagoryListFragmentToWorkoutsListFragment(
      @NonNull String workoutType, @NonNull String workoutDefenition) {
    // The third constructor argument is always null here, so only the type and definition strings
    // come from the caller.
    return new WorkoutsCategoryToWorkoutsDirections(workoutType, workoutDefenition, null);
  }

  @NonNull
  public static WorkoutsCategoryToGoProDirections actionWorkoutsByCatagoryListFragmentToGoProFragment() {
    return new WorkoutsCategoryToGoProDirections();
  }
}
