package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.models.ExecutableExercise;

/**
 * Binds one ExecutableExercise, which may be null, to a layout with an exercise image.
 */
public abstract class ExerciseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exerciseImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExercise(@Nullable ExecutableExercise exercise);

  @Bindable
  public ExecutableExercise exercise;
}
