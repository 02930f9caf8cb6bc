/*
 * Validates and unpacks the category exercise screen's bundle into two string entries: an
 * execution environment that may be null and a workout category that may not. fromBundle is the
 * path that fills the map, and the getters, equals, hashCode and toString read it back. The keys
 * match those written by ToCategoryExercisesDirections.getArguments, whose constructor stores both
 * entries.
 */
package app.exercises.byCategory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoryExercisesFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public CategoryExercisesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CategoryExercisesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryExercisesFragmentArgs __result = new CategoryExercisesFragmentArgs();
    // Sets the class loader used to unparcel the bundle's values before they are read.
    bundle.setClassLoader(CategoryExercisesFragmentArgs.class.getClassLoader());
    // Keys are checked in this order, so a bundle lacking both reports the environment first. The
    // environment key must be present, but its value may be null.
    if (bundle.containsKey("executionEnvironment")) {
      String executionEnvironment = bundle.getString("executionEnvironment");
      __result.arguments.put("executionEnvironment", executionEnvironment);
    } else {
      throw new IllegalArgumentException("Required argument \"executionEnvironment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workoutCategory")) {
      String workoutCategory;
      workoutCategory = bundle.getString("workoutCategory");
      // Unlike the environment, a present key holding null is rejected. This is what backs the
      // @NonNull getter below.
      if (workoutCategory == null) {
        throw new IllegalArgumentException("Argument \"workoutCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutCategory", workoutCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getExecutionEnvironment() {
    return (String) arguments.get("executionEnvironment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkoutCategory() {
    // The value is non-null only for instances built by fromBundle. The no-argument constructor
    // leaves the map empty.
    return (String) arguments.get("workoutCategory");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || CategoryExercisesFragmentArgs.class != object.getClass()) {
      return false;
    }
    CategoryExercisesFragmentArgs that = (CategoryExercisesFragmentArgs) object;
    if (arguments.containsKey("executionEnvironment") != that.arguments.containsKey("executionEnvironment")) {
      return false;
    }
    // This is a null-safe comparison: two null environments are equal, but null and non-null are
    // not.
    if (getExecutionEnvironment() != null ? !getExecutionEnvironment().equals(that.getExecutionEnvironment()) : that.getExecutionEnvironment() != null) {
      return false;
    }
    if (arguments.containsKey("workoutCategory") != that.arguments.containsKey("workoutCategory")) {
      return false;
    }
    if (getWorkoutCategory() != null ? !getWorkoutCategory().equals(that.getWorkoutCategory()) : that.getWorkoutCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null values hash as 0. With both values null, the result is 31*(31*1+0)+0 = 961. No action
    // id is mixed in, unlike in the directions classes.
    result = 31 * result + (getExecutionEnvironment() != null ? getExecutionEnvironment().hashCode() : 0);
    result = 31 * result + (getWorkoutCategory() != null ? getWorkoutCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryExercisesFragmentArgs{"
        + "executionEnvironment=" + getExecutionEnvironment()
        + ", workoutCategory=" + getWorkoutCategory()
        + "}";
  }
}
