/*
 * Describes navigation along the to_user_challenge action, carrying one required video id string.
 * The constructor rejects null and stores the id in the public arguments map. getArguments copies
 * it into a Bundle under video_id. Equality, hashing and the text form all go through getVideoId.
 */
package app.drill.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.play.playform.R;

import java.util.HashMap;

public class ActionToUserChallenge implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToUserChallenge(@NonNull String video_id, EmptyDirectionArg emptyArg) {
        // The @NonNull annotation alone does not stop a null at run time, so the explicit check
        // keeps a null out of the map and the Bundle.
        if (video_id == null) {
            throw new IllegalArgumentException("Argument \"video_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("video_id", video_id);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always stores this key, so the skip applies only if a caller removed it
        // from the public map.
        if (arguments.containsKey("video_id")) {
            String video_id = (String) arguments.get("video_id");
            __result.putString("video_id", video_id);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.to_user_challenge;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoId() {
        return (String) arguments.get("video_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToUserChallenge.class != object.getClass()) {
            return false;
        }
        ActionToUserChallenge that = (ActionToUserChallenge) object;
        if (arguments.containsKey("video_id") != that.arguments.containsKey("video_id")) {
            return false;
        }
        if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For the id "abc" (String hash 96354), result is 31+96354 = 96385, then 96385*31 =
        // 2987935 plus the action id, with int overflow wrapping.
        result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToUserChallenge(actionId=" + getActionId() + "){"
                + "videoId=" + getVideoId()
                + "}";
    }
}
