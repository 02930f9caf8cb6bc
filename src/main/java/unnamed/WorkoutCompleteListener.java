/*
 * Click handler on an ExecuteWorkoutFragment completed-view holder held in field. Variant 0 marks
 * the current exercise completed, posts a complete-workout or complete-exercise close event
 * depending on isLastExercise, logs the matching analytics event with workout and exercise ids,
 * then calls completeExercise on the view model. Variant 1 finishes the hosting activity when
 * there is one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.workout.execute.ExecuteWorkoutViewModel;
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment;
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment.CompletedViewHolder;
import app.play.playform.models.Workout;
import app.play.playform.models.WorkoutExercise;

import kotlin.Pair;

public final class WorkoutCompleteListener implements View.OnClickListener {
    // 0: complete the current exercise, 1: close the screen
    public final int variant;
    public final Object field;

    public WorkoutCompleteListener(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onClick(View it) {
        Activity activity;
        switch (this.variant) {
            case 0: {
                // getFragment() is the ExecuteWorkoutFragment enclosing the view holder.
                ExecuteWorkoutFragment fragment = ((CompletedViewHolder) this.field).getFragment();
                ExecuteWorkoutViewModel viewModel = fragment.getViewModel();
                WorkoutExercise exercise = viewModel.getCurrentExercise().getValue();
                if (exercise != null) {
                    // The completed flag is set on the object held by the LiveData without setting
                    // or posting a new value, so observers are not notified of this change.
                    exercise.setCompleted(true);
                }
                Workout workout = viewModel.getSharedViewModel().getWorkout().getValue();
                int workoutId;
                if (workout != null) {
                    workoutId = workout.getId();
                } else {
                    // A missing workout or exercise is logged with id 0 rather than skipping the
                    // event.
                    workoutId = 0;
                }
                WorkoutExercise currentExercise = viewModel.getCurrentExercise().getValue();
                int exerciseId;
                if (currentExercise != null) {
                    exerciseId = currentExercise.getId();
                } else {
                    exerciseId = 0;
                }
                // postValue delivers the event on the main thread later, so observers see it only
                // after this click handler, including the completeExercise call, has returned.
                if (viewModel.isLastExercise()) {
                    viewModel.getCloseEvents().postValue(new ExecuteWorkoutViewModel.ExecuteEvent.CompleteWorkoutEvent());
                    viewModel.getAnalyticsManager().logEventWithParamsVarargs("Workout_Complete", new Pair<>("workoutid", workoutId), new Pair<>("exerciseId", exerciseId));
                } else {
                    viewModel.getCloseEvents().postValue(new ExecuteWorkoutViewModel.ExecuteEvent.CompleteExerciseEvent());
                    viewModel.getAnalyticsManager().logEventWithParamsVarargs("Workout_Set_Completed", new Pair<>("workoutid", workoutId), new Pair<>("exerciseId", exerciseId));
                }
                // completeExercise launches in viewModelScope, which is cancelled when the view model
                // is cleared.
                viewModel.completeExercise();
                break;
            }
            case 1:
                activity = ((CompletedViewHolder) this.field).getFragment().getActivity();
                // getActivity is null when the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                throw null;
        }
    }
}
