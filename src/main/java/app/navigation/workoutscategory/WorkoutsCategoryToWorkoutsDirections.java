/*
 * Describes the navigation action from the workouts-by-category list to the workouts screen,
 * carrying the required strings workoutType and workoutDefenition. The constructor rejects nulls
 * and stores both in the public arguments map, which the getters, equals, hashCode, toString and
 * getArguments all read. getArguments copies the strings under the same keys
 * WorkoutsFragmentArgs.fromBundle requires. hashCode includes the fixed action id after both
 * strings.
 */
package app.navigation.workoutscategory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class WorkoutsCategoryToWorkoutsDirections implements NavDirections {
	/**
	 * Both keys are set by the constructor and stay present unless the public map is modified.
	 */
	public final HashMap arguments = new HashMap();

	/**
	 * The placeholder is unused. workoutType is validated and stored before workoutDefenition is
	 * checked.
	 */
	public WorkoutsCategoryToWorkoutsDirections(String workoutType,
			String workoutDefenition, WorkoutsCategoryPlaceholder placeholder) {
		if (workoutType == null) {
			throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("workoutType", workoutType);
		if (workoutDefenition == null) {
			throw new IllegalArgumentException("Argument \"workoutDefenition\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("workoutDefenition", workoutDefenition);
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
		WorkoutsCategoryToWorkoutsDirections that = (WorkoutsCategoryToWorkoutsDirections) object;
		if (arguments.containsKey("workoutType")
				!= that.arguments.containsKey("workoutType")) {
			return false;
		}
		// A null-safe equality check; the getters return null only if the map was altered after
		// construction.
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
		// Example: workoutType "a" (97) gives 31*1+97 = 128. Then 128*31 plus the definition's
		// hash, times 31, plus the action id.
		result = 31 * result
				+ (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
		result = 31 * result
				+ (getWorkoutDefenition() != null ? getWorkoutDefenition().hashCode() : 0);
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public String toString() {
		return "ActionWorkoutsByCatagoryListFragmentToWorkoutsFragment(actionId=" + getActionId() + "){"
				+ "workoutType=" + getWorkoutType()
				+ ", workoutDefenition=" + getWorkoutDefenition()
				+ "}";
	}

	@Override
	public int getActionId() {
		// Fixed id by which the navigation library finds this action in the graph.
		return 2131361915;
	}

	@Override
	@NonNull
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle __result = new Bundle();
		// Absent keys are skipped; since the constructor puts both, the bundle normally carries
		// both strings.
		if (arguments.containsKey("workoutType")) {
			String workoutType = (String) arguments.get("workoutType");
			__result.putString("workoutType", workoutType);
		}
		if (arguments.containsKey("workoutDefenition")) {
			String workoutDefenition = (String) arguments.get("workoutDefenition");
			__result.putString("workoutDefenition", workoutDefenition);
		}
		return __result;
	}
}
