/*
 * Describes navigation along the toPracticeDoneFragment action with four arguments: a practice id,
 * a drill version id, a video file string and a training-plan flag. The constructor validates the
 * string and puts all four into the public arguments map. getArguments copies them into a Bundle
 * under the same keys. The typed getters, equals, hashCode and toString read them back. Because
 * every key is set at construction, the getters' casts find a value unless a caller edits the map.
 */
package app.practice.navigation2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.play.playform.R;

import java.util.HashMap;

public class ActionToPracticeDoneFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToPracticeDoneFragment(int practiceId, int drillVersionId, @NonNull String videoFile, boolean isTrainingPlan, EmptyPracticeDoneArg emptyArg) {
        this.arguments.put("practiceId", practiceId);
        this.arguments.put("drillVersionId", drillVersionId);
        // The null check runs after the two ints are stored, but a throw discards the whole
        // object, so no half-filled instance escapes.
        if (videoFile == null) {
            throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videoFile", videoFile);
        this.arguments.put("isTrainingPlan", isTrainingPlan);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is guarded, so a key removed from the public map is left out of the Bundle
        // instead of failing the unboxing cast.
        if (arguments.containsKey("practiceId")) {
            int practiceId = (int) arguments.get("practiceId");
            __result.putInt("practiceId", practiceId);
        }
        if (arguments.containsKey("drillVersionId")) {
            int drillVersionId = (int) arguments.get("drillVersionId");
            __result.putInt("drillVersionId", drillVersionId);
        }
        if (arguments.containsKey("videoFile")) {
            String videoFile = (String) arguments.get("videoFile");
            __result.putString("videoFile", videoFile);
        }
        if (arguments.containsKey("isTrainingPlan")) {
            boolean isTrainingPlan = (boolean) arguments.get("isTrainingPlan");
            __result.putBoolean("isTrainingPlan", isTrainingPlan);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.toPracticeDoneFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPracticeId() {
        return (int) arguments.get("practiceId");
    }

    @SuppressWarnings("unchecked")
    public int getDrillVersionId() {
        return (int) arguments.get("drillVersionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoFile() {
        return (String) arguments.get("videoFile");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTrainingPlan() {
        // Unboxing a missing entry would throw NullPointerException; the constructor always stores
        // one.
        return (boolean) arguments.get("isTrainingPlan");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToPracticeDoneFragment.class != object.getClass()) {
            return false;
        }
        ActionToPracticeDoneFragment that = (ActionToPracticeDoneFragment) object;
        // Each argument is checked for presence and then for value, in declaration order,
        // returning at the first difference.
        if (arguments.containsKey("practiceId") != that.arguments.containsKey("practiceId")) {
            return false;
        }
        if (getPracticeId() != that.getPracticeId()) {
            return false;
        }
        if (arguments.containsKey("drillVersionId") != that.arguments.containsKey("drillVersionId")) {
            return false;
        }
        if (getDrillVersionId() != that.getDrillVersionId()) {
            return false;
        }
        if (arguments.containsKey("videoFile") != that.arguments.containsKey("videoFile")) {
            return false;
        }
        if (getVideoFile() != null ? !getVideoFile().equals(that.getVideoFile()) : that.getVideoFile() != null) {
            return false;
        }
        if (arguments.containsKey("isTrainingPlan") != that.arguments.containsKey("isTrainingPlan")) {
            return false;
        }
        if (getIsTrainingPlan() != that.getIsTrainingPlan()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A practiceId of 2 and a drillVersionId of 3 give 31+2 = 33, then 33*31+3 = 1026. The
        // video string, the flag and the action id are then folded in the same way.
        result = 31 * result + getPracticeId();
        result = 31 * result + getDrillVersionId();
        result = 31 * result + (getVideoFile() != null ? getVideoFile().hashCode() : 0);
        result = 31 * result + (getIsTrainingPlan() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToPracticeDoneFragment(actionId=" + getActionId() + "){"
                + "practiceId=" + getPracticeId()
                + ", drillVersionId=" + getDrillVersionId()
                + ", videoFile=" + getVideoFile()
                + ", isTrainingPlan=" + getIsTrainingPlan()
                + "}";
    }
}
