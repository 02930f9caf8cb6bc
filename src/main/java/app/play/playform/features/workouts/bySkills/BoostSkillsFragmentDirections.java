/*
 * Static factories for the two navigation actions of the boost-skills screen. Each call returns a
 * new directions object, and the class itself is never instantiated.
 */
package app.play.playform.features.workouts.bySkills;

import androidx.annotation.NonNull;

import app.navigation.boostskills.BoostSkillsToGoProDirections;
import app.navigation.boostskills.BoostSkillsToWorkoutsDirections;

/**
 * The actions of BoostSkillsFragment: to the go-pro screen, and to the workouts of one drill.
 */
public class BoostSkillsFragmentDirections {
  private BoostSkillsFragmentDirections() {
  }

  @NonNull
  public static BoostSkillsToWorkoutsDirections actionBoostSkillsFragmentToWorkoutsListFragment(
      @NonNull String workoutType, @NonNull String workoutDefenition) {
    // Null fills the third constructor argument, so the caller supplies only the two strings.
    return new BoostSkillsToWorkoutsDirections(workoutType, workoutDefenition, null);
  }

  @NonNull
  public static BoostSkillsToGoProDirections actionBoostSkillsFragmentToGoProFragment() {
    return new BoostSkillsToGoProDirections();
  }
}
