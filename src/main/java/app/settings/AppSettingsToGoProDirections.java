/*
 * Represents a navigation action whose only argument, the boolean "isIndependace", lives in the
 * public arguments map and defaults to false. getArguments turns the map into a Bundle that always
 * holds the key, and equals, hashCode and toString read it through isIndependace. getActionId
 * returns a constant that hashCode and toString also use.
 */
package app.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class AppSettingsToGoProDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  public AppSettingsToGoProDirections() {
  }

  /**
   * Returns the map entry, or false while the key is absent, matching the getArguments fallback.
   */
  public boolean isIndependace() {
    return Boolean.TRUE.equals(arguments.get("isIndependace"));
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
    AppSettingsToGoProDirections that = (AppSettingsToGoProDirections) object;
    // Key presence is compared first, so an instance with false stored and one with no entry are
    // not equal.
    if (arguments.containsKey("isIndependace") != that.arguments.containsKey("isIndependace")) {
      return false;
    }
    if (isIndependace() != that.isIndependace()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isIndependace")) {
      boolean isIndependace = (boolean) arguments.get("isIndependace");
      __result.putBoolean("isIndependace", isIndependace);
    } else {
      // The else branch writes false so that a receiver always finds the key.
      __result.putBoolean("isIndependace", false);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (isIndependace() ? 1 : 0);
    // Example: true gives 31 * 1 + 1 = 32, then 31 * 32 = 992 plus the action id, wrapping on int
    // overflow.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionAppSettingsFragmentToGoProFragment3("
        + "actionId=" + getActionId()
        + "){"
        + "isIndependace=" + isIndependace()
        + "}";
  }

  /**
   * The marker is not read; this builds the same empty map as the no-argument constructor.
   */
  public AppSettingsToGoProDirections(SettingsDirectionsMarker marker) {
  }

  @Override
  public int getActionId() {
    return 2131361851;
  }
}
