/*
 * Rebuilds a destination's four required arguments from its incoming Bundle: a practice id, a
 * drill version id, a VideoItemEntity and a training-plan flag. fromBundle checks the keys in a
 * fixed order and throws on the first one missing, so a Bundle lacking several keys reports only
 * the earliest. Each accepted value goes into the public arguments map. The typed getters, equals,
 * hashCode and toString then read back from that map.
 */
package app.practice.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.play.playform.database.models.VideoItemEntity;

import java.io.Serializable;
import java.util.HashMap;

public class PracticeCompleteUserInfoFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; the getters then find no entries, and the int and boolean getters
     * throw NullPointerException on unboxing.
     */
    public PracticeCompleteUserInfoFragmentArgs() {
    }

    @NonNull
    public static PracticeCompleteUserInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PracticeCompleteUserInfoFragmentArgs __result = new PracticeCompleteUserInfoFragmentArgs();
        // This is set before any read so the app's VideoItemEntity class can be resolved when the
        // Bundle unparcels it.
        bundle.setClassLoader(PracticeCompleteUserInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("practiceId")) {
            int practiceId;
            // getInt returns 0 when the key holds a non-int value, so a wrong type passes without
            // an error.
            practiceId = bundle.getInt("practiceId");
            __result.arguments.put("practiceId", practiceId);
        } else {
            throw new IllegalArgumentException("Required argument \"practiceId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("drillVersionId")) {
            int drillVersionId;
            drillVersionId = bundle.getInt("drillVersionId");
            __result.arguments.put("drillVersionId", drillVersionId);
        } else {
            throw new IllegalArgumentException("Required argument \"drillVersionId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("videoEntity")) {
            // This checks the class, not the value: if VideoItemEntity implements neither
            // interface, every Bundle with this key throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(VideoItemEntity.class) || Serializable.class.isAssignableFrom(VideoItemEntity.class)) {
                // A value of another type fails this cast with ClassCastException; a stored null
                // is rejected just below.
                VideoItemEntity videoEntity = (VideoItemEntity) bundle.get("videoEntity");
                if (videoEntity == null) {
                    throw new IllegalArgumentException("Argument \"videoEntity\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("videoEntity", videoEntity);
            } else {
                throw new UnsupportedOperationException(VideoItemEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"videoEntity\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isTrainingPlan")) {
            boolean isTrainingPlan;
            // Like getInt, getBoolean yields false for a value of another type.
            isTrainingPlan = bundle.getBoolean("isTrainingPlan");
            __result.arguments.put("isTrainingPlan", isTrainingPlan);
        } else {
            throw new IllegalArgumentException("Required argument \"isTrainingPlan\" is missing and does not have an android:defaultValue");
        }
        return __result;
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
    public VideoItemEntity getVideoEntity() {
        return (VideoItemEntity) arguments.get("videoEntity");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTrainingPlan() {
        return (boolean) arguments.get("isTrainingPlan");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PracticeCompleteUserInfoFragmentArgs.class != object.getClass()) {
            return false;
        }
        PracticeCompleteUserInfoFragmentArgs that = (PracticeCompleteUserInfoFragmentArgs) object;
        // Each argument is checked for presence and then for value, in the order fromBundle reads
        // them, returning at the first mismatch.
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
        if (arguments.containsKey("videoEntity") != that.arguments.containsKey("videoEntity")) {
            return false;
        }
        // Null-aware compare that delegates to VideoItemEntity.equals.
        if (getVideoEntity() != null ? !getVideoEntity().equals(that.getVideoEntity()) : that.getVideoEntity() != null) {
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
        // A practiceId of 1 and a drillVersionId of 2 give 31+1 = 32, then 32*31+2 = 994. The
        // entity hash and the flag (1 or 0) follow the same multiply-by-31 step, with int overflow
        // wrapping. Unlike the direction classes, no action id is mixed in.
        result = 31 * result + getPracticeId();
        result = 31 * result + getDrillVersionId();
        result = 31 * result + (getVideoEntity() != null ? getVideoEntity().hashCode() : 0);
        result = 31 * result + (getIsTrainingPlan() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PracticeCompleteUserInfoFragmentArgs{"
                + "practiceId=" + getPracticeId()
                + ", drillVersionId=" + getDrillVersionId()
                + ", videoEntity=" + getVideoEntity()
                + ", isTrainingPlan=" + getIsTrainingPlan()
                + "}";
    }
}
