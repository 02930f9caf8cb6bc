/*
 * Holds the navigation arguments for a screen that needs one DrillSegment, kept in a public map
 * under the key "segment". fromBundle builds an instance from a Bundle and fails fast if the
 * segment is absent or null, and getSegment reads it back. equals, hashCode and toString all go
 * through that same map entry, so two instances match when their segments match.
 */
package app.drill.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.play.playform.features.segments.DrillSegment;

import java.io.Serializable;
import java.util.HashMap;

public class DrillSegmentListFragmentArgs implements NavArgs {
  /**
   * Keys are argument names; fromBundle puts only "segment", and the no-arg constructor leaves the
   * map empty.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public DrillSegmentListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DrillSegmentListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DrillSegmentListFragmentArgs __result = new DrillSegmentListFragmentArgs();
    // Set before reading so that a parcelled or serialized DrillSegment is resolved with the app's
    // class loader when the bundle unpacks it.
    bundle.setClassLoader(DrillSegmentListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("segment")) {
      // This checks the class itself, not the value, so the result is the same on every call; the
      // else branch runs only if DrillSegment is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(DrillSegment.class) || Serializable.class.isAssignableFrom(DrillSegment.class)) {
        DrillSegment segment = (DrillSegment) bundle.get("segment");
        if (segment == null) {
          throw new IllegalArgumentException("Argument \"segment\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("segment", segment);
      } else {
        throw new UnsupportedOperationException(DrillSegment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"segment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DrillSegment getSegment() {
    return (DrillSegment) arguments.get("segment");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || DrillSegmentListFragmentArgs.class != object.getClass()) {
        return false;
    }
    DrillSegmentListFragmentArgs that = (DrillSegmentListFragmentArgs) object;
    if (arguments.containsKey("segment") != that.arguments.containsKey("segment")) {
      return false;
    }
    if (getSegment() != null ? !getSegment().equals(that.getSegment()) : that.getSegment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a segment hashing to 5 gives 31 * 1 + 5 = 36, and a missing segment gives 31.
    result = 31 * result + (getSegment() != null ? getSegment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DrillSegmentListFragmentArgs{"
        + "segment=" + getSegment()
        + "}";
  }
}
