/*
 * Describes one navigation action that carries an int "assessmentId". The constructor stores the
 * id in the arguments map, getArguments copies it into a Bundle under the same key that
 * AssessmentFragmentArgs.fromBundle requires, and getActionId returns the fixed action id. equals
 * compares only the id, while hashCode mixes in the action id as well.
 */
package app.assessment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class AssessmentToAssessmentDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * The marker argument only selects this overload and is never read.
   */
  public AssessmentToAssessmentDirections(int assessmentId, AssessmentDirectionsMarker marker) {
    arguments.put("assessmentId", assessmentId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always stores the key, so every Bundle built here holds assessmentId.
    if (arguments.containsKey("assessmentId")) {
      int assessmentId = (int) arguments.get("assessmentId");
      __result.putInt("assessmentId", assessmentId);
    }
    return __result;
  }

  public int getAssessmentId() {
    return (int) arguments.get("assessmentId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssessmentToAssessmentDirections that = (AssessmentToAssessmentDirections) object;
    if (arguments.containsKey("assessmentId") != that.arguments.containsKey("assessmentId")) {
      return false;
    }
    // The action id is not compared because it is a constant of this class, and getClass has
    // already matched.
    if (getAssessmentId() != that.getAssessmentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getAssessmentId();
    // Example: assessmentId 7 gives 38 after the first step, then 31 * 38 plus the action id,
    // wrapping on int overflow.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionAssesmentsFragmentToAssessmentFragment("
        + "actionId=" + getActionId()
        + "){"
        + "assessmentId=" + getAssessmentId()
        + "}";
  }

  @Override
  public int getActionId() {
    return 2131361853;
  }
}
