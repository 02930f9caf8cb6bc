/*
 * Describes one navigation action to the complete-user-info destination. The constructor stores
 * practiceId, drillVersionId, a non-null VideoItemEntity and the isTrainingPlan flag in the public
 * arguments map, and getArguments copies the map into a new Bundle for the navigation library.
 * equals gives value semantics over all four arguments, while hashCode and toString also include
 * the action id.
 */
package app.practice.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.play.playform.R;
import app.play.playform.database.models.VideoItemEntity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action to R.id.toPracticeCompleteUserInfoFragment with four arguments. The map keys are the Bundle
 * keys that getArguments writes.
 */
public class ToPracticeCompleteUserInfoDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToPracticeCompleteUserInfoDirections(int practiceId, int drillVersionId,
            @NonNull VideoItemEntity videoEntity, boolean isTrainingPlan, DefaultConstructorMarker marker) {
        this.arguments.put("practiceId", practiceId);
        this.arguments.put("drillVersionId", drillVersionId);
        // The two ids are already stored when this check runs, but the throw abandons the whole
        // object, so no half-filled instance leaves the constructor.
        if (videoEntity == null) {
            throw new IllegalArgumentException("Argument \"videoEntity\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videoEntity", videoEntity);
        this.arguments.put("isTrainingPlan", isTrainingPlan);
    }

    @Override
    public int getActionId() {
        return R.id.toPracticeCompleteUserInfoFragment;
    }

    public int getDrillVersionId() {
        return (int) arguments.get("drillVersionId");
    }

    public boolean isTrainingPlan() {
        return (boolean) arguments.get("isTrainingPlan");
    }

    public int getPracticeId() {
        return (int) arguments.get("practiceId");
    }

    @NonNull
    public VideoItemEntity getVideoEntity() {
        return (VideoItemEntity) arguments.get("videoEntity");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToPracticeCompleteUserInfoDirections.class != object.getClass()) {
            return false;
        }
        ToPracticeCompleteUserInfoDirections that = (ToPracticeCompleteUserInfoDirections) object;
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
        if (arguments.containsKey("videoEntity") != that.arguments.containsKey("videoEntity")) {
            return false;
        }
        // The entity is compared with its own equals rather than by reference, and the null branch
        // treats two absent entities as equal.
        if (getVideoEntity() != null ? !getVideoEntity().equals(that.getVideoEntity())
                : that.getVideoEntity() != null) {
            return false;
        }
        if (arguments.containsKey("isTrainingPlan") != that.arguments.containsKey("isTrainingPlan")) {
            return false;
        }
        if (isTrainingPlan() != that.isTrainingPlan()) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Each value is written only if its key is in the map, so a key removed from the public
        // map is left out of the Bundle rather than stored as a default.
        if (arguments.containsKey("practiceId")) {
            int practiceId = (int) arguments.get("practiceId");
            __outBundle.putInt("practiceId", practiceId);
        }
        if (arguments.containsKey("drillVersionId")) {
            int drillVersionId = (int) arguments.get("drillVersionId");
            __outBundle.putInt("drillVersionId", drillVersionId);
        }
        if (arguments.containsKey("videoEntity")) {
            VideoItemEntity videoEntity = (VideoItemEntity) arguments.get("videoEntity");
            // The branch is chosen from VideoItemEntity's declared class, not from the instance.
            // If that class implements Parcelable, the entity goes in as a Parcelable; otherwise
            // it goes in as a Serializable. If it is neither, building the Bundle throws
            // UnsupportedOperationException when navigation asks for the arguments. A null entity
            // takes the Parcelable branch, since casting null succeeds.
            if (Parcelable.class.isAssignableFrom(VideoItemEntity.class) || videoEntity == null) {
                __outBundle.putParcelable("videoEntity", (Parcelable) Parcelable.class.cast(videoEntity));
            } else if (Serializable.class.isAssignableFrom(VideoItemEntity.class)) {
                __outBundle.putSerializable("videoEntity", (Serializable) Serializable.class.cast(videoEntity));
            } else {
                throw new UnsupportedOperationException(VideoItemEntity.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isTrainingPlan")) {
            boolean isTrainingPlan;
            isTrainingPlan = (boolean) arguments.get("isTrainingPlan");
            __outBundle.putBoolean("isTrainingPlan", isTrainingPlan);
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getPracticeId();
        result = 31 * result + getDrillVersionId();
        // A null entity contributes 0, which keeps hashing consistent with the null handling in
        // equals.
        result = 31 * result + (getVideoEntity() != null ? getVideoEntity().hashCode() : 0);
        result = 31 * result + (isTrainingPlan() ? 1 : 0);
        // The action id is folded in last, so the hash is 31 times the argument-only hash plus
        // R.id.toPracticeCompleteUserInfoFragment.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToPracticeCompleteUserInfoFragment(actionId=" + getActionId() + "){"
                + "practiceId=" + getPracticeId()
                + ", drillVersionId=" + getDrillVersionId()
                + ", videoEntity=" + getVideoEntity()
                + ", isTrainingPlan=" + isTrainingPlan()
                + "}";
    }
}
