/*
 * Carries an integer assessment id as the single argument of a navigation action. The constructor
 * puts the id in argumentsMap, getAssessmentId unboxes it, and getArguments writes it into a fresh
 * Bundle under the key assessmentId. equals and hashCode depend only on that id, since the class
 * check in equals already fixes the action id.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionMainFragmentToAssessmentFragment implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionMainFragmentToAssessmentFragment(int assessmentId, ConstructorMarker marker) {
    argumentsMap.put("assessmentId", assessmentId);
  }

  @SuppressWarnings("unchecked")
  public int getAssessmentId() {
    // Casting a missing entry to int throws NullPointerException, so this relies on the
    // constructor having stored the id.
    return (int)argumentsMap.get("assessmentId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ActionMainFragmentToAssessmentFragment.class == object.getClass()) {
      ActionMainFragmentToAssessmentFragment that = (ActionMainFragmentToAssessmentFragment) object;
      if (argumentsMap.containsKey("assessmentId") != that.argumentsMap.containsKey("assessmentId")) {
        return false;
      }
      if (getAssessmentId() != that.getAssessmentId()) {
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
    // With assessmentId 5 this gives 31 * 1 + 5 = 36, then 31 * 36 = 1116 plus the action id.
    result = 31 * result + getAssessmentId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFragmentToAssessmentFragment(actionId=" + getActionId() + "){"
        + "assessmentId=" + getAssessmentId()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_mainFragment_to_assessmentFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A new Bundle is built on every call; without the key it comes back empty.
    if (argumentsMap.containsKey("assessmentId")) {
      int assessmentId = (int) argumentsMap.get("assessmentId");
      __result.putInt("assessmentId", assessmentId);
    }
    return __result;
  }
}
