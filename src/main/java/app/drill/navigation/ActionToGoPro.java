/*
 * Describes navigation along the toGoPro action: getActionId supplies the destination action and
 * getArguments builds the Bundle handed over with it, filling in a single boolean flag. Values
 * live in the public arguments map under the same string keys used in the Bundle. The getter,
 * equals, hashCode and toString all read the flag back through that map.
 */
package app.drill.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.play.playform.R;

import java.util.HashMap;

public class ActionToGoPro implements NavDirections {
    /**
     * Neither constructor stores anything, so the map starts empty and the flag is set only if a
     * caller puts a Boolean under isIndependace.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToGoPro() {
    }

    @SuppressWarnings("unchecked")
    public ActionToGoPro(EmptyDirectionArg emptyArg) {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isIndependace")) {
            boolean isIndependace = (boolean) arguments.get("isIndependace");
            __result.putBoolean("isIndependace", isIndependace);
        } else {
            // An absent flag is written as false, so the receiver always finds the key in the
            // Bundle.
            __result.putBoolean("isIndependace", false);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.toGoPro;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIndependace() {
        // Same default as getArguments() when the argument was never set
        Object isIndependace = arguments.get("isIndependace");
        return isIndependace != null && (boolean) isIndependace;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToGoPro.class != object.getClass()) {
            return false;
        }
        ActionToGoPro that = (ActionToGoPro) object;
        // Presence is compared before value, so a map holding an explicit false differs from an
        // empty one even though both read as false.
        if (arguments.containsKey("isIndependace") != that.arguments.containsKey("isIndependace")) {
            return false;
        }
        if (getIsIndependace() != that.getIsIndependace()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With the flag unset, result is 31*1+0 = 31, then 31*31 = 961 plus the action id.
        result = 31 * result + (getIsIndependace() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToGoPro(actionId=" + getActionId() + "){"
                + "isIndependace=" + getIsIndependace()
                + "}";
    }
}
