/*
 * Rebuilds four arguments of a destination from a Bundle: two ints, a non-null video file string
 * and an isTrainingPlan flag, all kept boxed in a map. fromBundle checks the keys in a fixed order
 * and throws IllegalArgumentException at the first one that is missing, so an instance it returns
 * holds all four. The public no-arg constructor leaves the map empty; the int and boolean getters
 * then throw, and getVideoFile returns null. equals, hashCode and toString read only through the
 * getters.
 */
package app.practice.done;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PracticeDoneFragmentArgs implements NavArgs {
    /**
     * Public and mutable, so code outside this class can remove entries after fromBundle has
     * filled them.
     */
    public final HashMap arguments = new HashMap();

    public PracticeDoneFragmentArgs() {
    }

    @NonNull
    public static PracticeDoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String str;
        PracticeDoneFragmentArgs __result = new PracticeDoneFragmentArgs();
        // Set before the first read so that any classes stored in the Bundle unmarshal with this
        // class's loader.
        bundle.setClassLoader(PracticeDoneFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("practiceId")) {
            int practiceId = bundle.getInt("practiceId");
            __result.arguments.put("practiceId", practiceId);
        } else {
            throw new IllegalArgumentException("Required argument \"practiceId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("drillVersionId")) {
            int drillVersionId = bundle.getInt("drillVersionId");
            __result.arguments.put("drillVersionId", drillVersionId);
        } else {
            throw new IllegalArgumentException("Required argument \"drillVersionId\" is missing and does not have an android:defaultValue");
        }
        // videoFile needs the key and a non-null value; getString also returns null when the
        // stored value is not a String, which leads to the same exception.
        if (bundle.containsKey("videoFile")) {
            str = bundle.getString("videoFile");
            if (str != null) {
                __result.arguments.put("videoFile", str);
            } else {
                throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"videoFile\" is missing and does not have an android:defaultValue");
        }
        // On success the method returns from inside this branch, so reaching the throw below means
        // only isTrainingPlan was missing.
        if (bundle.containsKey("isTrainingPlan")) {
            boolean isTrainingPlan = bundle.getBoolean("isTrainingPlan");
            __result.arguments.put("isTrainingPlan", isTrainingPlan);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"isTrainingPlan\" is missing and does not have an android:defaultValue");
    }

    public int getPracticeId() {
        return ((Integer) this.arguments.get("practiceId")).intValue();
    }

    public int getDrillVersionId() {
        return ((Integer) this.arguments.get("drillVersionId")).intValue();
    }

    @NonNull
    public String getVideoFile() {
        // Returns null instead of throwing when the key is absent, because casting null to String
        // is allowed; fromBundle never stores null here.
        return (String) this.arguments.get("videoFile");
    }

    public boolean getIsTrainingPlan() {
        return ((Boolean) this.arguments.get("isTrainingPlan")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        String trainingPlanKey = "isTrainingPlan";
        String videoFileKey = "videoFile";
        String drillVersionKey = "drillVersionId";
        String practiceKey = "practiceId";
        // Stays false unless all four comparisons below pass.
        boolean result = false;
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (PracticeDoneFragmentArgs.class == object.getClass()) {
                PracticeDoneFragmentArgs that = (PracticeDoneFragmentArgs) object;
                if (this.arguments.containsKey(practiceKey) == that.arguments.containsKey(practiceKey) && getPracticeId() == that.getPracticeId()) {
                    boolean hasDrillVersion = this.arguments.containsKey(drillVersionKey);
                    boolean thatHasDrillVersion = that.arguments.containsKey(drillVersionKey);
                    if (hasDrillVersion == thatHasDrillVersion && getDrillVersionId() == that.getDrillVersionId()) {
                        boolean hasVideoFile = this.arguments.containsKey(videoFileKey);
                        boolean thatHasVideoFile = that.arguments.containsKey(videoFileKey);
                        // The null branch applies only when videoFile is missing from this map,
                        // since fromBundle never stores a null value.
                        if (hasVideoFile == thatHasVideoFile
                                && (getVideoFile() != null ? getVideoFile().equals(that.getVideoFile()) : that.getVideoFile() == null)) {
                            boolean hasTrainingPlan = this.arguments.containsKey(trainingPlanKey);
                            boolean thatHasTrainingPlan = that.arguments.containsKey(trainingPlanKey);
                            if (hasTrainingPlan == thatHasTrainingPlan && getIsTrainingPlan() == that.getIsTrainingPlan()) {
                                result = true;
                            }
                        }
                    }
                }
                return result;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int videoFileHash;
        // Example: practiceId 1 and drillVersionId 2 give 992, then (992 + 2) * 31 = 30814; with
        // videoFile hash h and isTrainingPlan true the result is (30814 + h) * 31 + 1, wrapping on
        // overflow.
        int hash = (getPracticeId() + 31) * 31;
        hash = (hash + getDrillVersionId()) * 31;
        if (getVideoFile() != null) {
            videoFileHash = getVideoFile().hashCode();
        } else {
            videoFileHash = 0;
        }
        int combined = (hash + videoFileHash) * 31;
        // The flag is added without a further multiply, and no action id is mixed in.
        int isTrainingPlan = getIsTrainingPlan() ? 1 : 0;
        return combined + isTrainingPlan;
    }

    @Override
    public String toString() {
        return "PracticeDoneFragmentArgs{" + "practiceId=" + getPracticeId() +
                ", " +
                "drillVersionId=" +
                getDrillVersionId() +
                ", " + "videoFile=" +
                getVideoFile() + ", " +
                "isTrainingPlan=" +
                getIsTrainingPlan() + "}";
    }
}
