/*
 * Describes a navigation action that carries one int, exerciseId. The constructor stores it in a
 * map, and getArguments copies it into a Bundle for the navigation library. getActionId supplies
 * the fixed action id, and equals, hashCode and toString combine that id with the stored exercise
 * id.
 */
package app.drill.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToExerciseDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ToExerciseDirections(int exerciseId, NoArgs x) {
    this.arguments.put("exerciseId", exerciseId);
  }

  @SuppressWarnings("unchecked")
  public int getExerciseId() {
    return (int) arguments.get("exerciseId");
  }

  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ToExerciseDirections.class != object.getClass()) {
        return false;
    }
    ToExerciseDirections that = (ToExerciseDirections) object;
    if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
      return false;
    }
    if (getExerciseId() != that.getExerciseId()) {
      return false;
    }
    return true;
  }

  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("exerciseId")) {
      // The constructor boxes the id into the map; here it is unboxed and written as a primitive
      // int under the same key.
      int exerciseId = (int) arguments.get("exerciseId");
      __result.putInt("exerciseId", exerciseId);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: exerciseId 3 gives 31 + 3 = 34, and the action id is then folded in as 34 * 31 +
    // actionId.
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

  @Override
  public int getActionId() {
    return 2131362830;
  }
}
