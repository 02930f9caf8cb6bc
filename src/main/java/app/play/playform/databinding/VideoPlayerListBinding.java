/*
 * Abstract binding for the fragment_coach_exercise layout with one bindable CoachExerciseViewModel
 * item, which subclasses store through setItem. The constructor receives the exercise list and
 * video player views, forwards the component, root and field count to ViewDataBinding, and exposes
 * no view fields. The inflate overloads without a component supply DataBindingUtil's default and
 * delegate to the deprecated ones, which inflate the fixed layout through inflateInternal. getItem
 * returns mItem, null until set.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.coach.CoachExerciseViewModel;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

abstract public class VideoPlayerListBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public VideoPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView exerciseList
        , AnimatedVideoPlayerView videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        public abstract void setItem(@Nullable CoachExerciseViewModel item);
        @Bindable
        public CoachExerciseViewModel mItem;

    @NonNull
    public static VideoPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<VideoPlayerListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_coach_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static VideoPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // root view.
        return ViewDataBinding.<VideoPlayerListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_coach_exercise, null, false, component);
    }

    @Nullable
    public CoachExerciseViewModel getItem() {
        return mItem;
    }
}
