/*
 * Packages a non-null DrillSegment as the argument of the navigation action toDrillSegmentList.
 * The constructor rejects null and stores the segment in argumentsMap, where getSegment reads it
 * back. getArguments chooses, by DrillSegment's declared interfaces, whether to put it into the
 * Bundle as a Parcelable or a Serializable. Equality and hashing defer to DrillSegment's own
 * equals and hashCode.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.play.playform.features.segments.DrillSegment;

import java.io.Serializable;
import java.util.HashMap;

public class ToDrillSegmentList implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  public ToDrillSegmentList(@NonNull DrillSegment segment, ConstructorMarker marker) {
    // A null segment is refused here with IllegalArgumentException, because the @NonNull
    // annotation is not enforced by itself.
    if (segment == null) {
      throw new IllegalArgumentException("Argument \"segment\" is marked as non-null but was passed a null value.");
    }
    argumentsMap.put("segment", segment);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DrillSegment getSegment() {
    return (DrillSegment) argumentsMap.get("segment");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ToDrillSegmentList.class == object.getClass()) {
      ToDrillSegmentList that = (ToDrillSegmentList) object;
      if (argumentsMap.containsKey("segment") != that.argumentsMap.containsKey("segment")) {
        return false;
      }
      // Two absent segments compare equal; otherwise DrillSegment.equals decides.
      if (getSegment() != null ? !getSegment().equals(that.getSegment()) : that.getSegment() != null) {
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
    // The segment's own hash, or 0 for null, is mixed in first, then multiplied by 31 and added to
    // the action id.
    result = 31 * result + (getSegment() != null ? getSegment().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ToDrillSegmentList(actionId=" + getActionId() + "){"
        + "segment=" + getSegment()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.toDrillSegmentList;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentsMap.containsKey("segment")) {
      DrillSegment segment = (DrillSegment) argumentsMap.get("segment");
      // The Parcelable branch takes priority and also handles null, since
      // Parcelable.class.cast(null) returns null without throwing.
      if (Parcelable.class.isAssignableFrom(DrillSegment.class) || segment == null) {
        __result.putParcelable("segment", (Parcelable) Parcelable.class.cast(segment));
      } else if (Serializable.class.isAssignableFrom(DrillSegment.class)) {
        __result.putSerializable("segment", (Serializable) Serializable.class.cast(segment));
      } else {
        // Only a DrillSegment type with neither interface gets here, and the error surfaces at the
        // moment of navigation.
        throw new UnsupportedOperationException(DrillSegment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
