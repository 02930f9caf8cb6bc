/*
 * Packages a non-null VideoInfo as the argument of a navigation action whose id is
 * toDrillResultDetailsFragment. The constructor rejects null and stores the object in
 * argumentsMap. getArguments decides at call time whether the Bundle gets it as a Parcelable or a
 * Serializable, depending on which interface VideoInfo implements. equals and hashCode delegate to
 * VideoInfo's own equals and hashCode.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.play.playform.models.v2.VideoInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ToDrillResultDetailsFragment implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  public ToDrillResultDetailsFragment(@NonNull VideoInfo videoInfo, ConstructorMarker marker) {
    // Enforces the @NonNull contract at runtime, since the annotation by itself does not stop a
    // null from arriving.
    if (videoInfo == null) {
      throw new IllegalArgumentException("Argument \"videoInfo\" is marked as non-null but was passed a null value.");
    }
    argumentsMap.put("videoInfo", videoInfo);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VideoInfo getVideoInfo() {
    return (VideoInfo) argumentsMap.get("videoInfo");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ToDrillResultDetailsFragment.class == object.getClass()) {
      ToDrillResultDetailsFragment that = (ToDrillResultDetailsFragment) object;
      if (argumentsMap.containsKey("videoInfo") != that.argumentsMap.containsKey("videoInfo")) {
        return false;
      }
      // Null-aware comparison: two absent values are equal; otherwise VideoInfo.equals decides.
      if (getVideoInfo() != null ? !getVideoInfo().equals(that.getVideoInfo()) : that.getVideoInfo() != null) {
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
    // A null video contributes 0, so the hash becomes 31 * 31 = 961 plus the action id.
    result = 31 * result + (getVideoInfo() != null ? getVideoInfo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ToDrillResultDetailsFragment(actionId=" + getActionId() + "){"
        + "videoInfo=" + getVideoInfo()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.toDrillResultDetailsFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentsMap.containsKey("videoInfo")) {
      VideoInfo videoInfo = (VideoInfo) argumentsMap.get("videoInfo");
      // Parcelable is checked first, and a null value also takes this branch, because casting null
      // succeeds and the Bundle stores null.
      if (Parcelable.class.isAssignableFrom(VideoInfo.class) || videoInfo == null) {
        __result.putParcelable("videoInfo", (Parcelable) Parcelable.class.cast(videoInfo));
      } else if (Serializable.class.isAssignableFrom(VideoInfo.class)) {
        __result.putSerializable("videoInfo", (Serializable) Serializable.class.cast(videoInfo));
      } else {
        // Reached only when VideoInfo implements neither interface, so the failure appears when
        // arguments are built, not at construction.
        throw new UnsupportedOperationException(VideoInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
