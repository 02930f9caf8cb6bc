/*
 * Describes one navigation action that carries two int arguments, practiceId and drillVersionId,
 * boxed into a shared map. The constructor fills the map, getArguments copies its entries into a
 * Bundle for the navigation library, and the getters unbox them again. equals, hashCode and
 * toString read every value through those getters.
 */
package app.play.playform.features.practice.practiceStart2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToPracticeModeDirections implements NavDirections {
    /**
     * Public and mutable, so outside code can remove keys; the getters below then throw
     * NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    public ToPracticeModeDirections(int practiceId, int drillVersionId, DefaultsMarker marker) {
        this.arguments.put("practiceId", Integer.valueOf(practiceId));
        this.arguments.put("drillVersionId", Integer.valueOf(drillVersionId));
    }

    @Override
    public int getActionId() {
        // The same fixed id is returned for every instance, and it is also added into hashCode and
        // printed by toString.
        return 2131362837;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("practiceId")) {
            __result.putInt("practiceId", ((Integer) this.arguments.get("practiceId")).intValue());
        }
        if (this.arguments.containsKey("drillVersionId")) {
            __result.putInt("drillVersionId", ((Integer) this.arguments.get("drillVersionId")).intValue());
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
        boolean equal = false;
        if (this == object) {
            return true;
        }
        if (object == null || ToPracticeModeDirections.class != object.getClass()) {
            return false;
        }
        ToPracticeModeDirections that = (ToPracticeModeDirections) object;
        // A key present on one side only makes the result false before its getter runs; if both
        // sides lack a key, the getter throws instead.
        if (this.arguments.containsKey("practiceId") != that.arguments.containsKey("practiceId") || getPracticeId() != that.getPracticeId() || this.arguments.containsKey("drillVersionId") != that.arguments.containsKey("drillVersionId") || getDrillVersionId() != that.getDrillVersionId()) {
            return false;
        }
        equal = true;
        return equal;
    }

    @Override
    public int hashCode() {
        // Example: practiceId 1 and drillVersionId 2 give (1 + 31) * 31 = 992, then (992 + 2) * 31
        // = 30814, plus the action id; overflow wraps silently.
        return ((((getPracticeId() + 31) * 31) + getDrillVersionId()) * 31) + 2131362837;
    }

    @Override
    public String toString() {
        return "ToPracticeModeFragment(actionId=" + 2131362837 + "){practiceId=" + getPracticeId() + ", drillVersionId=" + getDrillVersionId() + "}";
    }
}
