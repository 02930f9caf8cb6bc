/*
 * Reads the arguments a destination received as a Bundle and exposes them as one required
 * VideoInfo. fromBundle fills the public map after three checks: the key exists, VideoInfo can
 * travel in a Bundle, and the value is non-null. It throws if any check fails. The getter, equals,
 * hashCode and toString then read from the map.
 */
package app.drill.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.play.playform.models.v2.VideoInfo;

import java.io.Serializable;
import java.util.HashMap;

public class DrillResultDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; only fromBundle adds the videoInfo entry.
     */
    public DrillResultDetailsFragmentArgs() {
    }

    @NonNull
    public static DrillResultDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DrillResultDetailsFragmentArgs __result = new DrillResultDetailsFragmentArgs();
        // Lets the Bundle resolve the app's VideoInfo class when it unparcels the value.
        bundle.setClassLoader(DrillResultDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoInfo")) {
            // This checks the class, not the value: if VideoInfo implements neither interface, any
            // call with the key present throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(VideoInfo.class) || Serializable.class.isAssignableFrom(VideoInfo.class)) {
                // A stored value of another type fails this cast with ClassCastException.
                VideoInfo videoInfo = (VideoInfo) bundle.get("videoInfo");
                if (videoInfo == null) {
                    throw new IllegalArgumentException("Argument \"videoInfo\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("videoInfo", videoInfo);
            } else {
                throw new UnsupportedOperationException(VideoInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"videoInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoInfo getVideoInfo() {
        return (VideoInfo) arguments.get("videoInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DrillResultDetailsFragmentArgs.class != object.getClass()) {
            return false;
        }
        DrillResultDetailsFragmentArgs that = (DrillResultDetailsFragmentArgs) object;
        if (arguments.containsKey("videoInfo") != that.arguments.containsKey("videoInfo")) {
            return false;
        }
        // Null-aware compare that delegates to VideoInfo.equals when this side holds a value.
        if (getVideoInfo() != null ? !getVideoInfo().equals(that.getVideoInfo()) : that.getVideoInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getVideoInfo() != null ? getVideoInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DrillResultDetailsFragmentArgs{"
                + "videoInfo=" + getVideoInfo()
                + "}";
    }
}
