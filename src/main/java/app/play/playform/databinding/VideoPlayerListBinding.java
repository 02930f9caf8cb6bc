package app.play.playform.databinding;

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
            // Set in a static block, so the value is not a compile-time constant and is not
            // inlined by callers.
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

}
