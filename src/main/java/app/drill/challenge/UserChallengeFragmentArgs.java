/*
 * Holds the optional String argument "video_id" for a navigation destination. fromBundle copies it
 * from a Bundle into the public arguments map, and the getter and the equality, hash and text
 * methods read it from there. A missing key is not an error here; it becomes a null entry.
 */
package app.drill.challenge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserChallengeFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public UserChallengeFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserChallengeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserChallengeFragmentArgs __result = new UserChallengeFragmentArgs();
    bundle.setClassLoader(UserChallengeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("video_id")) {
      String videoId;
      videoId = bundle.getString("video_id");
      __result.arguments.put("video_id", videoId);
    } else {
      // Storing null still adds the key, so every instance from fromBundle reports containsKey
      // true, whether or not the Bundle had the id.
      __result.arguments.put("video_id", null);
    }
    return __result;
  }

  @Nullable
  public String getVideoId() {
    return (String) arguments.get("video_id");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserChallengeFragmentArgs that = (UserChallengeFragmentArgs) object;
    if (arguments.containsKey("video_id") != that.arguments.containsKey("video_id")) {
      return false;
    }
    // The comparison handles null: two null ids are equal, and a null never matches a non-null id.
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id adds 0, giving a hash of 31.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserChallengeFragmentArgs{"
        + "videoId=" + getVideoId()
        + "}";
  }
}
