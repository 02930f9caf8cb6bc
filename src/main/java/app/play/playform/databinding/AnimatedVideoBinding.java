package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.detail.ExerciseViewModel;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

/**
 * Base for layouts bound to an ExerciseViewModel named video. The RecyclerView and player view
 * passed in are not kept as fields.
 */
public abstract class AnimatedVideoBinding extends ViewDataBinding {
  
  @Bindable
  public ExerciseViewModel video;


  public static final int viewId = 0;
  public AnimatedVideoBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, AnimatedVideoPlayerView paramAnimatedVideoPlayerView) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setVideo(@Nullable ExerciseViewModel paramExerciseViewModel);
}
