/*
 * Carries the required boolean argument "isOnFieldDrills" for a navigation destination. fromBundle
 * copies it from a Bundle into the public arguments map and throws IllegalArgumentException when
 * the key is absent, so callers fail at read time instead of getting a silent default. The getter,
 * equals, hashCode and toString all read from the map.
 */
package app.mainfeed.drills.quickMeasures;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SeeAllQuickMeasurementFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public SeeAllQuickMeasurementFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SeeAllQuickMeasurementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SeeAllQuickMeasurementFragmentArgs __result = new SeeAllQuickMeasurementFragmentArgs();
    bundle.setClassLoader(SeeAllQuickMeasurementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isOnFieldDrills")) {
      boolean isOnFieldDrills;
      // getBoolean's own default of false is never reached here, because presence was checked
      // first.
      isOnFieldDrills = bundle.getBoolean("isOnFieldDrills");
      __result.arguments.put("isOnFieldDrills", isOnFieldDrills);
    } else {
      throw new IllegalArgumentException("Required argument \"isOnFieldDrills\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean isOnFieldDrills() {
    // Unboxing needs the key to be present, as fromBundle ensures; with the empty constructor the
    // map is empty and this throws NullPointerException.
    return (boolean) arguments.get("isOnFieldDrills");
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
    SeeAllQuickMeasurementFragmentArgs that = (SeeAllQuickMeasurementFragmentArgs) object;
    if (arguments.containsKey("isOnFieldDrills") != that.arguments.containsKey("isOnFieldDrills")) {
      return false;
    }
    if (isOnFieldDrills() != that.isOnFieldDrills()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (isOnFieldDrills() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SeeAllQuickMeasurmentFragmentArgs{"
        + "isOnFieldDrills=" + isOnFieldDrills()
        + "}";
  }
}
