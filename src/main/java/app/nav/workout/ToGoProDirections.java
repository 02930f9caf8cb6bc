/*
 * Describes action R.id.toGoPro with one boolean flag that neither constructor sets. getArguments
 * and getIndependace both treat a missing entry as false, and equals, hashCode and toString are
 * built on those same reads.
 */
package app.nav.workout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.play.playform.R;

public class ToGoProDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ToGoProDirections() {
  }

  // The marker only tells this constructor apart; it is not used.
  public ToGoProDirections(DirectionsMarker marker) {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isIndependace")) {
      __result.putBoolean("isIndependace", (Boolean) arguments.get("isIndependace"));
    } else {
      // The key is written even when unset, so the receiving side always finds a value, with false
      // as the default.
      __result.putBoolean("isIndependace", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.toGoPro;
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
    if (object == null || ToGoProDirections.class != object.getClass()) {
      return false;
    }
    ToGoProDirections that = (ToGoProDirections) object;
    // Presence is compared before the value, so in equals an explicit false entry differs from no
    // entry, while both hash the same.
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
    // With the flag unset this gives 31*(31*1+0) = 961, and the next line adds the action id.
    result = 31 * result + (getIndependace() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ToGoPro(actionId=" + getActionId() + "){"
        + "isIndependace=" + getIndependace()
        + "}";
  }
}
