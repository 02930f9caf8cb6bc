/*
 * Abstract binding for the item_main_daily_workout_vertical layout that exposes a thumbnail and a
 * lock image. It carries three bindable values, a ScoreFormatter, a Workout and a
 * WorkoutLabelHelper, for a subclass to bind. Callers create it through the inflate overloads, set
 * the values through the abstract setters and read them back through the getters.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ScoreFormatter;
import app.ui.helpers.WorkoutLabelHelper;
import app.play.playform.models.Workout;

public abstract class WorkoutBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView lock;
    /**
     * All three are null until a value is stored; each getter returns its field as it is.
     */
    @Bindable
    protected ScoreFormatter summary;
    @Bindable
    protected Workout workout;
    @Bindable
    protected WorkoutLabelHelper userProfile;

    public WorkoutBinding(Object bindingComponent, View view, int localFieldCount, final ImageView imageView9,
                          final ImageView thumbnail, final ImageView lock) {
        super(bindingComponent, view, localFieldCount);
        // The first image, imageView9, is accepted but not stored, so only thumbnail and lock are
        // exposed.
        this.thumbnail = thumbnail;
        this.lock = lock;
    }

    public abstract void setSummary(@Nullable ScoreFormatter summary);

    public abstract void setWorkout(@Nullable Workout workout);

    public abstract void setUserProfile(@Nullable WorkoutLabelHelper userProfile);

    @NonNull
    public static WorkoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkoutBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_daily_workout_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the item detached for the caller to add.
        return ViewDataBinding.<WorkoutBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_daily_workout_vertical, null, false, component);
    }

    @Nullable
    public ScoreFormatter getSummary() {
        return summary;
    }

    @Nullable
    public Workout getWorkout() {
        return workout;
    }

    @Nullable
    public WorkoutLabelHelper getUserProfile() {
        return userProfile;
    }
}
