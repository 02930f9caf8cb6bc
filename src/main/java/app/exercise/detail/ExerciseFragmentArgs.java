/*
 * Reads the exercise screen's argument bundle into a map and exposes the one value as a typed int.
 * fromBundle is the path that fills the map, and the getter, equals, hashCode and toString all
 * read back the single "exerciseId" entry it stores.
 */
package app.exercise.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExerciseFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public ExerciseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExerciseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExerciseFragmentArgs __result = new ExerciseFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its values, before any key is read.
    bundle.setClassLoader(ExerciseFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked, so an id of 0 is accepted. A missing key is fatal
    // because no default exists.
    if (bundle.containsKey("exerciseId")) {
      int exerciseId = bundle.getInt("exerciseId");
      __result.arguments.put("exerciseId", exerciseId);
    } else {
      throw new IllegalArgumentException("Required argument \"exerciseId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getExerciseId() {
    // Unboxing throws NullPointerException if the entry is absent, as on an instance made by the
    // no-argument constructor and left empty; hashCode and toString call this and share that
    // precondition.
    return (int) arguments.get("exerciseId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ExerciseFragmentArgs.class != object.getClass()) {
      return false;
    }
    ExerciseFragmentArgs that = (ExerciseFragmentArgs) object;
    if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
      return false;
    }
    if (getExerciseId() != that.getExerciseId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getExerciseId();
    return result;
  }

  @Override
  public String toString() {
    return "ExerciseFragmentArgs{"
        + "exerciseId=" + getExerciseId()
        + "}";
  }
}
