/*
 * Wraps an integer exercise id as the argument of the navigation action toward the coach exercise
 * screen. The id enters argumentsMap through the constructor and leaves through getExerciseId or,
 * for the navigation component, through the Bundle built by getArguments. Equality and hashing
 * look only at the id, and the class check keeps this type apart from other directions that carry
 * an exerciseId.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionMainFragmentToCoachExerciseFragment implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionMainFragmentToCoachExerciseFragment(int exerciseId, ConstructorMarker marker) {
    argumentsMap.put("exerciseId", exerciseId);
  }

  @SuppressWarnings("unchecked")
  public int getExerciseId() {
    // The int cast unboxes the stored Integer; an absent entry makes it throw
    // NullPointerException.
    return (int)argumentsMap.get("exerciseId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ActionMainFragmentToCoachExerciseFragment.class == object.getClass()) {
      ActionMainFragmentToCoachExerciseFragment that = (ActionMainFragmentToCoachExerciseFragment) object;
      // Differing key presence makes the two unequal before any value is read.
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
    // For exerciseId 12 this gives 31 + 12 = 43, then 31 * 43 = 1333 plus the action id.
    result = 31 * result + getExerciseId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFragmentToCoachExerciseFragment(actionId=" + getActionId() + "){"
        + "exerciseId=" + getExerciseId()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_mainFragment_to_coachExerciseFragment;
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
