/*
 * Describes the navigation action to the practice-stopped destination with two int arguments. The
 * constructor stores both in the public arguments map, and getArguments writes them into a new
 * Bundle as ints under the same keys. equals, hashCode and toString read them back through the
 * getters.
 */
package app.practice.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.play.playform.R;

import java.util.HashMap;

/**
 * Action to R.id.toPracticeStopped, carrying only practiceId and drillVersionId.
 * PracticeStoppedFragmentArgs reads the same two keys.
 */
public class ToPracticeStoppedDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both values are ints, so there is nothing to null-check. Any int, including 0 or a negative,
     * is stored as is.
     */
    public ToPracticeStoppedDirections(int practiceId, int drillVersionId, DefaultConstructorMarker marker) {
        this.arguments.put("practiceId", practiceId);
        this.arguments.put("drillVersionId", drillVersionId);
    }

    @Override
    public int getActionId() {
        return R.id.toPracticeStopped;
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
        if (object == null || ToPracticeStoppedDirections.class != object.getClass()) {
            return false;
        }
        ToPracticeStoppedDirections that = (ToPracticeStoppedDirections) object;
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

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The Bundle gets only the keys present in the map. When both are present, the receiving
        // fromBundle finds both and does not throw.
        if (arguments.containsKey("practiceId")) {
            int practiceId = (int) arguments.get("practiceId");
            __outBundle.putInt("practiceId", practiceId);
        }
        if (arguments.containsKey("drillVersionId")) {
            int drillVersionId = (int) arguments.get("drillVersionId");
            __outBundle.putInt("drillVersionId", drillVersionId);
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getPracticeId();
        result = 31 * result + getDrillVersionId();
        // Example: practiceId 3 and drillVersionId 7 give 1061 after the first two steps, so the
        // result is 32891 plus the R.id.toPracticeStopped value.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToPracticeStopped(actionId=" + getActionId() + "){"
                + "practiceId=" + getPracticeId()
                + ", drillVersionId=" + getDrillVersionId()
                + "}";
    }
}
