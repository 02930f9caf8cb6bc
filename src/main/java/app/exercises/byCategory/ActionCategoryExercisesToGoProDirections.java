/*
 * Describes action R.id.action_categoryExercisesFragment_to_goProFragment with one optional
 * boolean flag that neither constructor stores. getArguments and getIndependace both treat a
 * missing entry as false, and equals, hashCode and toString are built on those same reads.
 */
package app.exercises.byCategory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.play.playform.R;

public class ActionCategoryExercisesToGoProDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionCategoryExercisesToGoProDirections() {
  }

  // The marker only tells this constructor apart; it is not used.
  public ActionCategoryExercisesToGoProDirections(CategoryArgsMarker marker) {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isIndependace")) {
      __result.putBoolean("isIndependace", (Boolean) arguments.get("isIndependace"));
    } else {
      // False is written explicitly, so the receiving side finds the key even when nothing was
      // set.
      __result.putBoolean("isIndependace", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_categoryExercisesFragment_to_goProFragment;
  }

  public boolean getIndependace() {
    Boolean isIndependace = (Boolean) arguments.get("isIndependace");
    // An absent or null entry reads as false instead of failing to unbox.
    return isIndependace != null && isIndependace;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ActionCategoryExercisesToGoProDirections.class != object.getClass()) {
      return false;
    }
    ActionCategoryExercisesToGoProDirections that = (ActionCategoryExercisesToGoProDirections) object;
    // Presence is compared before the value, so an explicit false entry and an empty map are
    // unequal, even though getIndependace and hashCode agree for both.
    if (arguments.containsKey("isIndependace") != that.arguments.containsKey("isIndependace")) {
      return false;
    }
    if (getIndependace() != that.getIndependace()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an empty map this gives 31*(31*1+0) = 961, and the next line adds the action id.
    result = 31 * result + (getIndependace() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionCategoryExercisesFragmentToGoProFragment(actionId=" + getActionId() + "){"
        + "isIndependace=" + getIndependace()
        + "}";
  }
}
