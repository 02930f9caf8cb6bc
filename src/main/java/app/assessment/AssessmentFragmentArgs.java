/*
 * Carries the one required int argument "assessmentId" for a navigation destination. fromBundle
 * reads it out of a Bundle into the public arguments map, and the getter, equals, hashCode and
 * toString all read it back from that map. A missing key fails at once in fromBundle instead of
 * later in the getter.
 */
package app.assessment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssessmentFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public AssessmentFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssessmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssessmentFragmentArgs __result = new AssessmentFragmentArgs();
    // Setting the class loader lets any app-class values in the bundle be unpacked; the int read
    // here does not depend on it.
    bundle.setClassLoader(AssessmentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assessmentId")) {
      int assessmentId;
      assessmentId = bundle.getInt("assessmentId");
      __result.arguments.put("assessmentId", assessmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"assessmentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getAssessmentId() {
    // The cast unboxes the map entry, so the key must already be stored, as fromBundle ensures; on
    // an instance from the empty constructor it throws NullPointerException.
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
    AssessmentFragmentArgs that = (AssessmentFragmentArgs) object;
    if (arguments.containsKey("assessmentId") != that.arguments.containsKey("assessmentId")) {
      return false;
    }
    if (getAssessmentId() != that.getAssessmentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: assessmentId 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getAssessmentId();
    return result;
  }

  @Override
  public String toString() {
    return "AssessmentFragmentArgs{"
        + "assessmentId=" + getAssessmentId()
        + "}";
  }
}
