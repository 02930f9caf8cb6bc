/*
 * Wraps an exercise id for action R.id.toExerciseFragment. The constructor stores it, and
 * getArguments writes it as an int under "exerciseId", the key ExerciseFragmentArgs.fromBundle
 * requires.
 */
package app.nav.workout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.play.playform.R;

public class ToExerciseDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  // The marker only tells this constructor apart; it is not used.
  public ToExerciseDirections(int exerciseId, DirectionsMarker marker) {
    // The id is boxed to Integer here. getExerciseId and getArguments cast it back and unbox it.
    arguments.put("exerciseId", exerciseId);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("exerciseId")) {
      __result.putInt("exerciseId", (Integer) arguments.get("exerciseId"));
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.toExerciseFragment;
  }

  public int getExerciseId() {
    return (Integer) arguments.get("exerciseId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ToExerciseDirections.class != object.getClass()) {
      return false;
    }
    ToExerciseDirections that = (ToExerciseDirections) object;
    // Presence is checked before the ids are compared. getExerciseId would throw on unboxing if
    // either map lacked the key.
    if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
      return false;
    }
    if (getExerciseId() != that.getExerciseId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: id 7 gives 31*1+7 = 38, then 38*31 = 1178 plus the action id.
    result = 31 * result + getExerciseId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ToExerciseFragment(actionId=" + getActionId() + "){"
        + "exerciseId=" + getExerciseId()
        + "}";
  }
}
