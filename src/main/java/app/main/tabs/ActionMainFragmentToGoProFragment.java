/*
 * Builds a navigation action that takes an optional boolean named isIndependace. Neither
 * constructor puts anything in argumentsMap, so the flag reads as false until an entry is added to
 * the public map. getArguments writes the flag on both branches, falling back to false, so the
 * destination receives a value either way.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionMainFragmentToGoProFragment implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  public ActionMainFragmentToGoProFragment() {
  }

  public ActionMainFragmentToGoProFragment(ConstructorMarker marker) {
  }

  @SuppressWarnings("unchecked")
  public boolean getIsIndependace() {
    // Boolean.TRUE.equals treats a missing entry, a null or a non-Boolean value as false instead
    // of throwing on unboxing.
    return Boolean.TRUE.equals(argumentsMap.get("isIndependace"));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ActionMainFragmentToGoProFragment.class == object.getClass()) {
      ActionMainFragmentToGoProFragment that = (ActionMainFragmentToGoProFragment) object;
      // Because the getter maps absence to false, comparing presence first keeps an unset flag
      // distinct from an explicit false.
      if (argumentsMap.containsKey("isIndependace") != that.argumentsMap.containsKey("isIndependace")) {
        return false;
      }
      if (getIsIndependace() != that.getIsIndependace()) {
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
    // An unset or false flag gives 31 * 1 + 0 = 31, then 961 plus the action id.
    result = 31 * result + (getIsIndependace() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFragmentToGoProFragment(actionId=" + getActionId() + "){"
        + "isIndependace=" + getIsIndependace()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_mainFragment_to_goProFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentsMap.containsKey("isIndependace")) {
      // Unlike the getter, this cast throws NullPointerException if the key is present but mapped
      // to null.
      boolean isIndependace = (boolean) argumentsMap.get("isIndependace");
      __result.putBoolean("isIndependace", isIndependace);
    } else {
      __result.putBoolean("isIndependace", false);
    }
    return __result;
  }
}
