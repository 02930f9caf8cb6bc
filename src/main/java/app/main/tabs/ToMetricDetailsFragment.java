/*
 * Holds an integer metric id as the argument of the navigation action toMetricDetailsFragment. The
 * constructor stores the id in argumentsMap, getMetricId unboxes it, and getArguments copies it
 * into a fresh Bundle under metricId. equals and hashCode consider only the id.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToMetricDetailsFragment implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  public ToMetricDetailsFragment(int metricId, ConstructorMarker marker) {
    argumentsMap.put("metricId", metricId);
  }

  @SuppressWarnings("unchecked")
  public int getMetricId() {
    // A missing entry makes this unboxing cast throw NullPointerException.
    return (int)argumentsMap.get("metricId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ToMetricDetailsFragment.class == object.getClass()) {
      ToMetricDetailsFragment that = (ToMetricDetailsFragment) object;
      if (argumentsMap.containsKey("metricId") != that.argumentsMap.containsKey("metricId")) {
        return false;
      }
      if (getMetricId() != that.getMetricId()) {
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
    // For metricId 3 this gives 31 + 3 = 34, then 31 * 34 = 1054 plus the action id.
    result = 31 * result + getMetricId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ToMetricDetailsFragment(actionId=" + getActionId() + "){"
        + "metricId=" + getMetricId()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.toMetricDetailsFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Without the key the returned Bundle is empty; no default id is supplied.
    if (argumentsMap.containsKey("metricId")) {
      int metricId = (int) argumentsMap.get("metricId");
      __result.putInt("metricId", metricId);
    }
    return __result;
  }
}
