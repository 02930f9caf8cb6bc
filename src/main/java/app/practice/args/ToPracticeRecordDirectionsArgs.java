/*
 * Builds the same navigation action as ToPracticeRecordDirections, with the same action id,
 * arguments and toString label, but takes a ConstructorMarker. The constructor boxes practiceId,
 * drillVersionId and autoStart into a map, getArguments copies them into a Bundle, and the getters
 * unbox them. equals requires this exact class, so an instance never equals a
 * ToPracticeRecordDirections with the same values, even though both give the same hashCode.
 */
package app.practice.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToPracticeRecordDirectionsArgs implements NavDirections {
    /**
     * Public and mutable; a removed key makes its getter throw NullPointerException on unboxing.
     */
    public final HashMap arguments = new HashMap();

    public ToPracticeRecordDirectionsArgs(
            int practiceId,
            int drillVersionId,
            boolean autoStart,
            ConstructorMarker marker
    ) {
        this.arguments.put("practiceId", Integer.valueOf(practiceId));
        this.arguments.put("drillVersionId", Integer.valueOf(drillVersionId));
        this.arguments.put("autoStart", Boolean.valueOf(autoStart));
    }

    @Override
    public int getActionId() {
        return 2131362838;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Each present key is copied with its own type: the ints via putInt and autoStart via
        // putBoolean.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("practiceId")) {
            __result.putInt("practiceId", ((Integer) this.arguments.get("practiceId")).intValue());
        }
        if (this.arguments.containsKey("drillVersionId")) {
            __result.putInt("drillVersionId", ((Integer) this.arguments.get("drillVersionId")).intValue());
        }
        if (this.arguments.containsKey("autoStart")) {
            __result.putBoolean("autoStart", ((Boolean) this.arguments.get("autoStart")).booleanValue());
        }
        return __result;
    }

    public int getPracticeId() {
        return ((Integer) this.arguments.get("practiceId")).intValue();
    }

    public int getDrillVersionId() {
        return ((Integer) this.arguments.get("drillVersionId")).intValue();
    }

    public boolean getAutoStart() {
        return ((Boolean) this.arguments.get("autoStart")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        if (this == object) {
            return true;
        }
        if (object == null || ToPracticeRecordDirectionsArgs.class != object.getClass()) {
            return false;
        }
        ToPracticeRecordDirectionsArgs that = (ToPracticeRecordDirectionsArgs) object;
        // A key present on one side only gives false before its getter runs; a key absent on both
        // sides makes the getter throw.
        if (this.arguments.containsKey("practiceId") != that.arguments.containsKey("practiceId") || getPracticeId() != that.getPracticeId() || this.arguments.containsKey("drillVersionId") != that.arguments.containsKey("drillVersionId") || getDrillVersionId() != that.getDrillVersionId() || this.arguments.containsKey("autoStart") != that.arguments.containsKey("autoStart") || getAutoStart() != that.getAutoStart()) {
            return false;
        }
        equal = true;
        return equal;
    }

    @Override
    public int hashCode() {
        // Example: practiceId 1, drillVersionId 2 and autoStart false give 992, then 30814, then
        // 30814 * 31 = 955234, plus the action id.
        return ((((((getPracticeId() + 31) * 31) + getDrillVersionId()) * 31) + (getAutoStart() ? 1 : 0)) * 31) + 2131362838;
    }

    @Override
    public String toString() {
        return "ToPracticeRecordFragment(actionId=" + 2131362838 + "){practiceId=" + getPracticeId() + ", drillVersionId=" + getDrillVersionId() + ", autoStart=" + getAutoStart() + "}";
    }
}
