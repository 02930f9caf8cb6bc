package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation.workoutscategory.WorkoutCategoryItem;

/**
 * Base bound to a WorkoutCategoryItem named exerciseInfo; it holds no view references.
 */
public abstract class ExerciseInfoBinding extends ViewDataBinding {
  
  @Bindable
  public WorkoutCategoryItem exerciseInfo;

  public static final int UNSET_VALUE = 0;


  public ExerciseInfoBinding(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setExerciseInfo(@Nullable WorkoutCategoryItem paramWorkoutCategoryItem);
}
