/*
 * Describes the navigation action from the start-workout screen to the go-pro screen, with one
 * optional boolean, isIndependace, kept in the public arguments map. Reads fall back to false when
 * the entry is missing, and getArguments always puts the key into the outgoing Bundle. equals
 * compares both whether the key is present and its value. hashCode combines the value with this
 * action's fixed id.
 */
package app.navigation.startworkout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StartWorkoutToGoProDirections implements NavDirections {
	/**
	 * Raw name-to-value map; an absent key stands for the default false.
	 */
	public final HashMap arguments = new HashMap();

	public StartWorkoutToGoProDirections() {
	}

	public boolean getIsIndependace() {
		// A missing or null entry yields false, with no risk of unboxing null.
		return Boolean.TRUE.equals(arguments.get("isIndependace"));
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		StartWorkoutToGoProDirections that = (StartWorkoutToGoProDirections) object;
		// An explicitly stored false and a missing key are treated as different, even though the
		// getter returns the same value for both.
		if (arguments.containsKey("isIndependace")
				!= that.arguments.containsKey("isIndependace")) {
			return false;
		}
		if (getIsIndependace() != that.getIsIndependace()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: false contributes 0, giving 31*1+0 = 31, then 31*31 plus the action id.
		result = 31 * result + (getIsIndependace() ? 1 : 0);
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public String toString() {
		return "ActionStartWorkoutFragmentToGoProFragment2(actionId=" + getActionId() + "){"
				+ "isIndependace=" + getIsIndependace()
				+ "}";
	}

	public StartWorkoutToGoProDirections(StartWorkoutPlaceholder placeholder) {
	}

	@Override
	public int getActionId() {
		return 2131361906;
	}

	@Override
	@NonNull
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("isIndependace")) {
			// The unboxing cast requires any value put in through the public map to be a non-null
			// Boolean.
			boolean isIndependace = (boolean) arguments.get("isIndependace");
			__result.putBoolean("isIndependace", isIndependace);
		} else {
			// The default is written explicitly, so the receiving Bundle always has the key.
			__result.putBoolean("isIndependace", false);
		}
		return __result;
	}
}
