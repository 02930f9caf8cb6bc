/*
 * Builds the navigation request for action R.id.toCategoryExercisesFragment with an optional
 * execution environment and a required workout category. The constructor fills the map.
 * getArguments copies each stored entry into a Bundle under the keys
 * CategoryExercisesFragmentArgs.fromBundle requires, and equals, hashCode and toString read the
 * same entries back.
 */
package app.nav.workout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.play.playform.R;

public class ToCategoryExercisesDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  // The marker only tells this constructor apart; it is not used.
  public ToCategoryExercisesDirections(String executionEnvironment, @NonNull String workoutCategory, DirectionsMarker marker) {
    // The environment is stored before the category check, but a null category throws from the
    // constructor, so no instance with a half-filled map is returned.
    arguments.put("executionEnvironment", executionEnvironment);
    if (workoutCategory == null) {
      throw new IllegalArgumentException("Argument \"workoutCategory\" is marked as non-null but was passed a null value.");
    }
    arguments.put("workoutCategory", workoutCategory);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Entries are copied only when present. After construction both keys are present, and a null
    // environment is passed to putString as null.
    if (arguments.containsKey("executionEnvironment")) {
      __result.putString("executionEnvironment", (String) arguments.get("executionEnvironment"));
    }
    if (arguments.containsKey("workoutCategory")) {
      __result.putString("workoutCategory", (String) arguments.get("workoutCategory"));
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.toCategoryExercisesFragment;
  }

  @Nullable
  public String getExecutionEnvironment() {
    return (String) arguments.get("executionEnvironment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkoutCategory() {
    return (String) arguments.get("workoutCategory");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ToCategoryExercisesDirections.class != object.getClass()) {
      return false;
    }
    ToCategoryExercisesDirections that = (ToCategoryExercisesDirections) object;
    if (arguments.containsKey("executionEnvironment") != that.arguments.containsKey("executionEnvironment")) {
      return false;
    }
    // This is null-safe: two environments match when both are null or when they are equal strings.
    if (getExecutionEnvironment() != null ? !getExecutionEnvironment().equals(that.getExecutionEnvironment()) : that.getExecutionEnvironment() != null) {
      return false;
    }
    if (arguments.containsKey("workoutCategory") != that.arguments.containsKey("workoutCategory")) {
      return false;
    }
    if (getWorkoutCategory() != null ? !getWorkoutCategory().equals(that.getWorkoutCategory()) : that.getWorkoutCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null environment and a category with hash h give 31*(31*1+0)+h = 961+h. The next
    // line multiplies that by 31 and adds the action id.
    result = 31 * result + (getExecutionEnvironment() != null ? getExecutionEnvironment().hashCode() : 0);
    result = 31 * result + (getWorkoutCategory() != null ? getWorkoutCategory().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ToCategoryExercisesFragment(actionId=" + getActionId() + "){"
        + "executionEnvironment=" + getExecutionEnvironment()
        + ", workoutCategory=" + getWorkoutCategory()
        + "}";
  }
}
