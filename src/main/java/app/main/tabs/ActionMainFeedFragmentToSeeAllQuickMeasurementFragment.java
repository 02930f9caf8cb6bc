/*
 * Describes one navigation action as a NavDirections value. The constructor stores a single
 * boolean flag in argumentsMap, and the getter reads it back. getArguments copies the flag into a
 * new Bundle under the same key for the navigation component. equals and hashCode use only that
 * flag, so two instances with the same flag count as the same direction.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionMainFeedFragmentToSeeAllQuickMeasurementFragment implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionMainFeedFragmentToSeeAllQuickMeasurementFragment(boolean isOnFieldDrills, ConstructorMarker marker) {
    argumentsMap.put("isOnFieldDrills", isOnFieldDrills);
  }

  @SuppressWarnings("unchecked")
  public boolean isOnFieldDrills() {
    // Unboxing relies on the constructor's entry still being in the public map; if the key is
    // missing, the cast of null throws NullPointerException.
    return (boolean)argumentsMap.get("isOnFieldDrills");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ActionMainFeedFragmentToSeeAllQuickMeasurementFragment.class == object.getClass()) {
      ActionMainFeedFragmentToSeeAllQuickMeasurementFragment that = (ActionMainFeedFragmentToSeeAllQuickMeasurementFragment) object;
      // Key presence is compared first, and the flags themselves are compared only when both sides
      // agree on it.
      if (argumentsMap.containsKey("isOnFieldDrills") != that.argumentsMap.containsKey("isOnFieldDrills")) {
        return false;
      }
      if (isOnFieldDrills() != that.isOnFieldDrills()) {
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
    // For a true flag this is 31 * 1 + 1 = 32, then 31 * 32 = 992 plus the action id; int overflow
    // wraps silently.
    result = 31 * result + (isOnFieldDrills() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFeedFragmentToSeeAllQuickMeasurmentFragment(actionId=" + getActionId() + "){"
        + "isOnFieldDrills=" + isOnFieldDrills()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_mainFeedFragment_to_seeAllQuickMeasurmentFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The flag is copied only when present, so an emptied map yields an empty Bundle with no
    // default.
    if (argumentsMap.containsKey("isOnFieldDrills")) {
      boolean isOnFieldDrills = (boolean) argumentsMap.get("isOnFieldDrills");
      __result.putBoolean("isOnFieldDrills", isOnFieldDrills);
    }
    return __result;
  }
}
