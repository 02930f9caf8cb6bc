/*
 * Packages an exercise id with action R.id.action_categoryExercisesFragment_to_exerciseFragment
 * for androidx Navigation, which reads a NavDirections through getActionId and getArguments. The
 * constructor stores the id, and getArguments writes it as an int under "exerciseId", the key and
 * type ExerciseFragmentArgs.fromBundle demands.
 */
package app.exercises.byCategory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.play.playform.R;

public class ActionCategoryExercisesToExerciseDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  // The marker only tells this constructor apart; it is not used.
  public ActionCategoryExercisesToExerciseDirections(int exerciseId, CategoryArgsMarker marker) {
    // The int is boxed to Integer here. getArguments and getExerciseId cast it back, so any other
    // type placed under this key in the public map would fail those casts.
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
    return R.id.action_categoryExercisesFragment_to_exerciseFragment;
  }

  public int getExerciseId() {
    return (Integer) arguments.get("exerciseId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ActionCategoryExercisesToExerciseDirections.class != object.getClass()) {
      return false;
    }
    ActionCategoryExercisesToExerciseDirections that = (ActionCategoryExercisesToExerciseDirections) object;
    // equals leaves out the action id because the exact-class check already fixes it. Presence is
    // compared before the value, and getExerciseId throws on unboxing if either map lacks the key.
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
    // Example: id 5 gives 31*1+5 = 36, then 36*31 = 1116 plus the action id.
    result = 31 * result + getExerciseId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionCategoryExercisesFragmentToExerciseFragment(actionId=" + getActionId() + "){"
        + "exerciseId=" + getExerciseId()
        + "}";
  }
}
