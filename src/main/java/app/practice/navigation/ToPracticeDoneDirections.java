/*
 * Describes the navigation action to the practice-done destination. It carries practiceId,
 * drillVersionId, a non-null String videoFile and the isTrainingPlan flag. The constructor fills
 * the public arguments map, and getArguments copies each present entry into a fresh Bundle under
 * the same key. The getters, equals, hashCode and toString all read that map, so equality covers
 * every argument, while hashCode also includes the action id.
 */
package app.practice.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.play.playform.R;

import java.util.HashMap;

/**
 * Action to R.id.toPracticeDoneFragment. Unlike the user-info action, it passes the video as the String
 * videoFile rather than as an entity.
 */
public class ToPracticeDoneDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToPracticeDoneDirections(int practiceId, int drillVersionId, @NonNull String videoFile,
            boolean isTrainingPlan, DefaultConstructorMarker marker) {
        this.arguments.put("practiceId", practiceId);
        this.arguments.put("drillVersionId", drillVersionId);
        // Rejecting null here keeps getVideoFile's @NonNull result non-null, as long as the public
        // map is not edited afterwards.
        if (videoFile == null) {
            throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videoFile", videoFile);
        this.arguments.put("isTrainingPlan", isTrainingPlan);
    }

    @Override
    public int getActionId() {
        return R.id.toPracticeDoneFragment;
    }

    public int getDrillVersionId() {
        return (int) arguments.get("drillVersionId");
    }

    public boolean isTrainingPlan() {
        return (boolean) arguments.get("isTrainingPlan");
    }

    public int getPracticeId() {
        return (int) arguments.get("practiceId");
    }

    @NonNull
    public String getVideoFile() {
        return (String) arguments.get("videoFile");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToPracticeDoneDirections.class != object.getClass()) {
            return false;
        }
        ToPracticeDoneDirections that = (ToPracticeDoneDirections) object;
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
        // Strings compare by content, so two directions built from equal but distinct String
        // objects are equal.
        if (getVideoFile() != null ? !getVideoFile().equals(that.getVideoFile())
                : that.getVideoFile() != null) {
            return false;
        }
        if (arguments.containsKey("isTrainingPlan") != that.arguments.containsKey("isTrainingPlan")) {
            return false;
        }
        if (isTrainingPlan() != that.isTrainingPlan()) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("practiceId")) {
            int practiceId = (int) arguments.get("practiceId");
            __outBundle.putInt("practiceId", practiceId);
        }
        if (arguments.containsKey("drillVersionId")) {
            int drillVersionId = (int) arguments.get("drillVersionId");
            __outBundle.putInt("drillVersionId", drillVersionId);
        }
        // Because the value is a String, it goes straight in with putString. No Parcelable or
        // Serializable check is needed, unlike the entity in the user-info action.
        if (arguments.containsKey("videoFile")) {
            String videoFile = (String) arguments.get("videoFile");
            __outBundle.putString("videoFile", videoFile);
        }
        // A missing key is skipped rather than defaulted, so the receiver sees the boolean only if
        // it was put in the map.
        if (arguments.containsKey("isTrainingPlan")) {
            boolean isTrainingPlan;
            isTrainingPlan = (boolean) arguments.get("isTrainingPlan");
            __outBundle.putBoolean("isTrainingPlan", isTrainingPlan);
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getPracticeId();
        result = 31 * result + getDrillVersionId();
        // The String's content hash matches the content comparison in equals. Example: practiceId
        // 3 and drillVersionId 7 reach 1061 before the videoFile hash, the flag and the action id
        // are folded in, each after a multiply by 31.
        result = 31 * result + (getVideoFile() != null ? getVideoFile().hashCode() : 0);
        result = 31 * result + (isTrainingPlan() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToPracticeDoneFragment(actionId=" + getActionId() + "){"
                + "practiceId=" + getPracticeId()
                + ", drillVersionId=" + getDrillVersionId()
                + ", videoFile=" + getVideoFile()
                + ", isTrainingPlan=" + isTrainingPlan()
                + "}";
    }
}
