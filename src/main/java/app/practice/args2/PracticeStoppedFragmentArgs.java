/*
 * Turns a destination Bundle into a typed holder of two int arguments, practiceId and
 * drillVersionId, with value equality. fromBundle fills the public arguments map, and the getters,
 * equals, hashCode and toString all read back through that map, so each key must be present before
 * a getter is called.
 */
package app.practice.args2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PracticeStoppedFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PracticeStoppedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PracticeStoppedFragmentArgs __result = new PracticeStoppedFragmentArgs();
        // The class loader is set on the bundle before any key is read, so anything the bundle
        // unparcels resolves against this app's classes.
        bundle.setClassLoader(PracticeStoppedFragmentArgs.class.getClassLoader());
        // containsKey is checked first because getInt returns 0 for a missing key, which could not
        // be told apart from a real id of 0. Keys are checked in order, so when both are missing
        // the exception names practiceId.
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
        return __result;
    }

    public int getDrillVersionId() {
        // The cast unboxes the map's Integer, so calling this on an instance whose map lacks the
        // key throws NullPointerException rather than returning 0.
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
        if (object == null || PracticeStoppedFragmentArgs.class != object.getClass()) {
            return false;
        }
        PracticeStoppedFragmentArgs that = (PracticeStoppedFragmentArgs) object;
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: practiceId 3 and drillVersionId 7 give 31*1+3 = 34, then 31*34+7 = 1061.
        result = 31 * result + getPracticeId();
        result = 31 * result + getDrillVersionId();
        return result;
    }

    @Override
    public String toString() {
        return "PracticeStoppedFragmentArgs{"
            + "practiceId=" + getPracticeId()
            + ", drillVersionId=" + getDrillVersionId()
            + "}";
    }
}
