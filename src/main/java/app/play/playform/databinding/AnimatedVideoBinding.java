/*
 * Declares the binding base for the fragment_coach_virtual_exercise layout, whose one variable is
 * an ExerciseViewModel that getVideo reads back from mVideo and that a concrete subclass sets
 * through setVideo. The four static inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout; the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.detail.ExerciseViewModel;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

public abstract class AnimatedVideoBinding extends ViewDataBinding {
  
  @Bindable
  protected ExerciseViewModel video;


  public static final int viewId = 0;
  /**
   * The RecyclerView and player view arguments are accepted but not kept; only the object, root
   * view and int reach ViewDataBinding.
   */
  public AnimatedVideoBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, AnimatedVideoPlayerView paramAnimatedVideoPlayerView) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setVideo(@Nullable ExerciseViewModel paramExerciseViewModel);

    @NonNull
    public static AnimatedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnimatedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AnimatedVideoBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_coach_virtual_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static AnimatedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnimatedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<AnimatedVideoBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_coach_virtual_exercise, null, false, component);
    }

    @Bindable
    protected ExerciseViewModel mVideo;

    @Nullable
    public ExerciseViewModel getVideo() {
        // Returns mVideo, which this class never assigns, so it stays null unless a subclass sets
        // it.
        return mVideo;
    }
}
