/*
 * Wraps an integer exercise id as the argument of the navigation action toward the exercise
 * screen. The constructor stores the id in argumentsMap, and getExerciseId reads it back.
 * getArguments copies it into a fresh Bundle under exerciseId for the destination. Equality and
 * hashing depend only on the id, and the exact class check keeps this type apart from the coach
 * variant with the same key.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionMainFragmentToExerciseFragment implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionMainFragmentToExerciseFragment(int exerciseId, ConstructorMarker marker) {
    argumentsMap.put("exerciseId", exerciseId);
  }

  @SuppressWarnings("unchecked")
  public int getExerciseId() {
    // Unboxing needs the entry the constructor stored; a null from a missing key throws
    // NullPointerException.
    return (int)argumentsMap.get("exerciseId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ActionMainFragmentToExerciseFragment.class == object.getClass()) {
      ActionMainFragmentToExerciseFragment that = (ActionMainFragmentToExerciseFragment) object;
      // Instances disagree as soon as one holds the key and the other does not.
      if (argumentsMap.containsKey("exerciseId") != that.argumentsMap.containsKey("exerciseId")) {
        return false;
      }
      if (getExerciseId() != that.getExerciseId()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // An exerciseId of 0 gives 31 * 1 + 0 = 31, then 961 plus the action id.
    result = 31 * result + getExerciseId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFragmentToExerciseFragment(actionId=" + getActionId() + "){"
        + "exerciseId=" + getExerciseId()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_mainFragment_to_exerciseFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentsMap.containsKey("exerciseId")) {
      int exerciseId = (int) argumentsMap.get("exerciseId");
      __result.putInt("exerciseId", exerciseId);
    }
    return __result;
  }
}
