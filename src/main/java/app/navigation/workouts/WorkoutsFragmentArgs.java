/*
 * Unpacks the workouts screen's two required string arguments, workoutType and workoutDefenition,
 * from a Bundle. fromBundle checks each key in turn and stores the values in the public map. It
 * throws on the first key that is missing or null, checking workoutType first. These keys match
 * the ones written by the directions classes that target this screen. equals and hashCode depend
 * only on the two strings, with no action id.
 */
package app.navigation.workouts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WorkoutsFragmentArgs implements NavArgs {
	/**
	 * After a successful fromBundle, both keys are present and hold non-null strings.
	 */
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static WorkoutsFragmentArgs fromBundle(@NonNull Bundle bundle) {
		WorkoutsFragmentArgs __result = new WorkoutsFragmentArgs();
		// Sets the loader before any read so that parcelled values resolve against this class's
		// loader.
		bundle.setClassLoader(WorkoutsFragmentArgs.class.getClassLoader());
		// A missing key and a present-but-null value give two different exception messages.
		if (bundle.containsKey("workoutType")) {
			String workoutType;
			workoutType = bundle.getString("workoutType");
			// getString returns null when the key maps to null, which is rejected here.
			if (workoutType == null) {
				throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("workoutType", workoutType);
		} else {
			throw new IllegalArgumentException("Required argument \"workoutType\" is missing and does not have an android:defaultValue");
		}
		// This second check only runs once workoutType has passed.
		if (bundle.containsKey("workoutDefenition")) {
			String workoutDefenition;
			workoutDefenition = bundle.getString("workoutDefenition");
			if (workoutDefenition == null) {
				throw new IllegalArgumentException("Argument \"workoutDefenition\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("workoutDefenition", workoutDefenition);
		} else {
			throw new IllegalArgumentException("Required argument \"workoutDefenition\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getWorkoutDefenition() {
		return (String) arguments.get("workoutDefenition");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getWorkoutType() {
		return (String) arguments.get("workoutType");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		WorkoutsFragmentArgs that = (WorkoutsFragmentArgs) object;
		if (arguments.containsKey("workoutType")
				!= that.arguments.containsKey("workoutType")) {
			return false;
		}
		// This is a null-safe string comparison; null only appears if the public map was altered.
		if (getWorkoutType() != null
						? !getWorkoutType().equals(that.getWorkoutType())
						: that.getWorkoutType() != null) {
			return false;
		}
		if (arguments.containsKey("workoutDefenition")
				!= that.arguments.containsKey("workoutDefenition")) {
			return false;
		}
		if (getWorkoutDefenition() != null
						? !getWorkoutDefenition().equals(that.getWorkoutDefenition())
						: that.getWorkoutDefenition() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: workoutType "a" (97) gives 31*1+97 = 128. The final result is 128*31 plus the
		// definition's hash, with overflow wrapping.
		result = 31 * result
				+ (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
		result = 31 * result
				+ (getWorkoutDefenition() != null ? getWorkoutDefenition().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "WorkoutsFragmentArgs{"
				+ "workoutType=" + getWorkoutType()
				+ ", workoutDefenition=" + getWorkoutDefenition()
				+ "}";
	}
}
