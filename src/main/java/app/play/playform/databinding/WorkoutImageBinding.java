/*
 * Holds one ImageView of the item_main_daily_workout layout as lock, and a bindable Workout set
 * through the abstract setWorkout and read back with getWorkout. The static inflate overloads all
 * end in inflateInternal for that layout, using DataBindingUtil's default component when none is
 * given, and those without a parent return a detached view.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.models.Workout;

public abstract class WorkoutImageBinding extends ViewDataBinding {
    /**
     * Null until something assigns it; getWorkout returns the field as it stands.
     */
    @Bindable
    public Workout mWorkout;
    @NonNull
    public final ImageView lock;

    public WorkoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backgoundImage, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // lock takes the second ImageView argument; both arguments are ImageViews, so exchanging
        // them would still compile but hold the other image.
        this.lock = imageView;
    }

    public abstract void setWorkout(@Nullable Workout workout);

    public static final int layoutId = 0;

    @NonNull
    public static WorkoutImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root.
        return ViewDataBinding.<WorkoutImageBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_daily_workout, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkoutImageBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_daily_workout, null, false, component);
    }

    @Nullable
    public Workout getWorkout() {
        return mWorkout;
    }
}
