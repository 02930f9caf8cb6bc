/*
 * Declares the binding base for fragment_workout_instractions, with two variables: a
 * WorkoutInstructionsViewModel read through getInstruction and a WorkoutLabelHelper read through
 * getState, each set by a subclass's implementation of the matching abstract setter. The static
 * inflate overloads all end in inflateInternal with that layout, using DataBindingUtil's default
 * component when none is passed.
 */
package app.play.playform.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.workouts.theWorkout.instractions.WorkoutInstractionView;
import app.ui.helpers.WorkoutLabelHelper;
import app.workout.instructions.WorkoutInstructionsViewModel;

public abstract class WorkoutInstructionBinding extends ViewDataBinding {
  
  @Bindable
  protected WorkoutInstructionsViewModel instruction;


  public static final int UNSET_VALUE = 0;


  /**
   * The WorkoutInstractionView argument is not kept; only ViewDataBinding's own state is set.
   */
  public WorkoutInstructionBinding(Object paramObject, View paramView, int paramInt, WorkoutInstractionView paramWorkoutInstractionView) {
    super(paramObject, paramView, paramInt);
  }
  
  /**
   * getInstruction returns mInstruction, so this setter's implementation decides what it reports.
   */
  public abstract void setInstruction(@Nullable WorkoutInstructionsViewModel paramWorkoutInstructionsViewModel);
  
  /**
   * getState returns mState, so this setter's implementation decides what it reports.
   */
  public abstract void setState(@Nullable WorkoutLabelHelper paramWorkoutLabelHelper);

    @NonNull
    public static WorkoutInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return ViewDataBinding.<WorkoutInstructionBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_workout_instractions, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<WorkoutInstructionBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_workout_instractions, null, false, component);
    }

    @Bindable
    protected WorkoutInstructionsViewModel mInstruction;

    @Nullable
    public WorkoutInstructionsViewModel getInstruction() {
        // Null until a subclass assigns mInstruction.
        return mInstruction;
    }

    @Bindable
    protected WorkoutLabelHelper mState;

    @Nullable
    public WorkoutLabelHelper getState() {
        // Null until a subclass assigns mState.
        return mState;
    }
}
