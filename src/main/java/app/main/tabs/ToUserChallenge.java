/*
 * Describes a navigation action with an optional String argument stored under the key video_id.
 * Neither constructor supplies it, so getVideoId returns null until an entry is put into the
 * public argumentsMap. getArguments writes the key in both branches, using null when it is absent,
 * so the destination finds the key either way.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToUserChallenge implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  public ToUserChallenge() {
  }

  public ToUserChallenge(ConstructorMarker marker) {
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getVideoId() {
    // A missing key and a key mapped to null both read back as null here.
    return (String) argumentsMap.get("video_id");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ToUserChallenge.class == object.getClass()) {
      ToUserChallenge that = (ToUserChallenge) object;
      // Presence is compared first, because the getter cannot tell an absent id from an explicit
      // null.
      if (argumentsMap.containsKey("video_id") != that.argumentsMap.containsKey("video_id")) {
        return false;
      }
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With no id this gives 31 * 1 + 0 = 31, then 961 plus the action id.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ToUserChallenge(actionId=" + getActionId() + "){"
        + "videoId=" + getVideoId()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.to_user_challenge;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentsMap.containsKey("video_id")) {
      String videoId = (String) argumentsMap.get("video_id");
      __result.putString("video_id", videoId);
    } else {
      __result.putString("video_id", null);
    }
    return __result;
  }
}
