/*
 * Rebuilds the two int arguments, practiceId and drillVersionId, from a Bundle given to the
 * destination and keeps them boxed in a map. fromBundle is the way to get a filled instance: the
 * public no-arg constructor leaves the map empty, and each getter then throws
 * NullPointerException. equals, hashCode and toString read only through those getters.
 */
package app.practice.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PracticeModeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public PracticeModeFragmentArgs() {
    }

    @NonNull
    public static PracticeModeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PracticeModeFragmentArgs __result = new PracticeModeFragmentArgs();
        // The class loader is set before the first read, so any classes stored in the Bundle
        // unmarshal with this class's loader.
        bundle.setClassLoader(PracticeModeFragmentArgs.class.getClassLoader());
        // Both keys are required: a missing one throws IllegalArgumentException naming it,
        // practiceId first. A present key holding another type reads as 0, because Bundle.getInt
        // returns its default then.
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
        return __result;
    }

    public int getPracticeId() {
        return ((Integer) this.arguments.get("practiceId")).intValue();
    }

    public int getDrillVersionId() {
        return ((Integer) this.arguments.get("drillVersionId")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        String drillVersionKey = "drillVersionId";
        String practiceKey = "practiceId";
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (PracticeModeFragmentArgs.class == object.getClass()) {
                PracticeModeFragmentArgs that = (PracticeModeFragmentArgs) object;
                // practiceId is compared first; drillVersionId is compared only when practiceId
                // matches.
                if (this.arguments.containsKey(practiceKey) == that.arguments.containsKey(practiceKey) && getPracticeId() == that.getPracticeId()) {
                    boolean hasDrillVersion = this.arguments.containsKey(drillVersionKey);
                    boolean thatHasDrillVersion = that.arguments.containsKey(drillVersionKey);
                    boolean result = true;
                    if (hasDrillVersion != thatHasDrillVersion || getDrillVersionId() != that.getDrillVersionId()) {
                        result = false;
                    }
                    return result;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: practiceId 1 and drillVersionId 2 give (1 + 31) * 31 + 2 = 994; unlike the
        // direction classes, no action id is added.
        return ((getPracticeId() + 31) * 31) + getDrillVersionId();
    }

    @Override
    public String toString() {
        return "PracticeModeFragmentArgs{" + "practiceId=" + getPracticeId() +
                ", " +
                "drillVersionId=" +
                getDrillVersionId() + "}";
    }
}
