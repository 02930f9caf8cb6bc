/*
 * Reads the coach exercise screen's single required argument, the int exerciseId, out of a Bundle.
 * fromBundle validates the argument and stores it in the public map, and the getter, equals,
 * hashCode and toString read it back from there. An instance made with the implicit constructor
 * has an empty map until something else fills it.
 */
package app.navigation.coach;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CoachExerciseFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static CoachExerciseFragmentArgs fromBundle(@NonNull Bundle bundle) {
		CoachExerciseFragmentArgs __result = new CoachExerciseFragmentArgs();
		// The class loader is set before reading so that parcelled values resolve against this
		// class's loader.
		bundle.setClassLoader(CoachExerciseFragmentArgs.class.getClassLoader());
		// A missing key throws; there is no default. When the key is present, its int is boxed
		// into the map.
		if (bundle.containsKey("exerciseId")) {
			int exerciseId;
			exerciseId = bundle.getInt("exerciseId");
			__result.arguments.put("exerciseId", exerciseId);
		} else {
			throw new IllegalArgumentException("Required argument \"exerciseId\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	public int getExerciseId() {
		// Casting to int unboxes, so calling this on an instance whose map lacks the key throws
		// NullPointerException.
		return (int) arguments.get("exerciseId");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		CoachExerciseFragmentArgs that = (CoachExerciseFragmentArgs) object;
		if (arguments.containsKey("exerciseId")
				!= that.arguments.containsKey("exerciseId")) {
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
		// Example: an exerciseId of 5 gives 31*1+5 = 36. No action id is included here, unlike the
		// directions classes.
		result = 31 * result + getExerciseId();
		return result;
	}

	@Override
	public String toString() {
		return "CoachExerciseFragmentArgs{"
				+ "exerciseId=" + getExerciseId()
				+ "}";
	}
}
