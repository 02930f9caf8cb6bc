/*
 * Reads the required practiceId, drillVersionId and autoStart values out of a destination Bundle
 * into the public arguments map, failing on the first one that is absent. The typed getters unbox
 * those map entries, and equals, hashCode and toString are built on the getters, so two holders
 * read from bundles with the same three values are equal and hash alike.
 */
package app.practice.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PracticeRecordFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PracticeRecordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PracticeRecordFragmentArgs __result = new PracticeRecordFragmentArgs();
        // The class loader is set before any read so that values the bundle unparcels resolve
        // against this app's classes.
        bundle.setClassLoader(PracticeRecordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("practiceId")) {
            int practiceId;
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
        // autoStart has no default either. getBoolean would report false for a missing key, so the
        // key's presence is required, and its absence throws just as for the two ids.
        if (bundle.containsKey("autoStart")) {
            boolean autoStart;
            autoStart = bundle.getBoolean("autoStart");
            __result.arguments.put("autoStart", autoStart);
        } else {
            throw new IllegalArgumentException("Required argument \"autoStart\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean isAutoStart() {
        return (boolean) arguments.get("autoStart");
    }

    public int getDrillVersionId() {
        return (int) arguments.get("drillVersionId");
    }

    public int getPracticeId() {
        return (int) arguments.get("practiceId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PracticeRecordFragmentArgs.class != object.getClass()) {
            return false;
        }
        PracticeRecordFragmentArgs that = (PracticeRecordFragmentArgs) object;
        // Each argument is compared in two steps: whether both maps hold the key, then the unboxed
        // value, stopping at the first difference.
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
        if (arguments.containsKey("autoStart") != that.arguments.containsKey("autoStart")) {
            return false;
        }
        if (isAutoStart() != that.isAutoStart()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getPracticeId();
        result = 31 * result + getDrillVersionId();
        // The boolean contributes 1 or 0. With practiceId 3, drillVersionId 7 and autoStart true,
        // the result is 31*1061+1 = 32892.
        result = 31 * result + (isAutoStart() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PracticeRecordFragmentArgs{"
            + "practiceId=" + getPracticeId()
            + ", drillVersionId=" + getDrillVersionId()
            + ", autoStart=" + isAutoStart()
            + "}";
    }
}
