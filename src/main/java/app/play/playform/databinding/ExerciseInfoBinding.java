/*
 * Declares the binding base for item_main_feed_workout_category, whose single variable is a
 * WorkoutCategoryItem that a subclass sets through setExerciseInfo and that getExerciseInfo reads
 * from mExerciseInfo. The static inflate overloads all resolve to inflateInternal with that
 * layout, using the default component when none is passed.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation.workoutscategory.WorkoutCategoryItem;

public abstract class ExerciseInfoBinding extends ViewDataBinding {
  
  @Bindable
  protected WorkoutCategoryItem exerciseInfo;

  public static final int UNSET_VALUE = 0;


  /**
   * Holds no views of its own; only the object, root view and int are passed to ViewDataBinding.
   */
  public ExerciseInfoBinding(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setExerciseInfo(@Nullable WorkoutCategoryItem paramWorkoutCategoryItem);

    @NonNull
    public static ExerciseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExerciseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ExerciseInfoBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_feed_workout_category, root, attachToRoot, component);
    }

    @NonNull
    public static ExerciseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExerciseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ExerciseInfoBinding>inflateInternal(inflater, app.play.playform.R.layout.item_main_feed_workout_category, null, false, component);
    }

    @Bindable
    protected WorkoutCategoryItem mExerciseInfo;

    @Nullable
    public WorkoutCategoryItem getExerciseInfo() {
        // Null until a subclass assigns mExerciseInfo.
        return mExerciseInfo;
    }
}
