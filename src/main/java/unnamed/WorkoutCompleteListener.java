package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.workout.execute.CompleteExerciseCoroutine;
import app.workout.execute.ExecuteWorkoutViewModel;
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment;
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment.CompletedViewHolder;
import app.play.playform.models.Workout;
import app.play.playform.models.WorkoutExercise;

import z.f_2;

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
                // this$0 is the ExecuteWorkoutFragment enclosing the view holder.
                ExecuteWorkoutFragment fragment = ((CompletedViewHolder) this.field).this$0;
                ExecuteWorkoutViewModel viewModel = fragment.getViewModel();
                WorkoutExercise exercise = viewModel.currentExercise.getValue();
                // The exercise is marked completed before the last-exercise check and before the
                // coroutine starts.
                if (exercise != null) {
                    exercise.setCompleted(true);
                }
                Workout workout = viewModel.workoutSession.workout.getValue();
                int workoutId;
                if (workout != null) {
                    workoutId = workout.getId();
                } else {
                    // With no loaded workout or exercise, the analytics event records id 0.
                    workoutId = 0;
                }
                WorkoutExercise currentExercise = viewModel.currentExercise.getValue();
                int exerciseId;
                if (currentExercise != null) {
                    exerciseId = currentExercise.getId();
                } else {
                    exerciseId = 0;
                }
                // The last exercise posts WorkoutComplete, any other posts SetComplete; postValue
                // delivers the event later on the main thread.
                if (viewModel.isLastExercise()) {
                    viewModel.events.postValue(new ExecuteWorkoutViewModel.Event.WorkoutComplete(null, 1));
                    viewModel.analytics.logEventWithParamsVarargs("Workout_Complete", new f_2<>("workoutid", workoutId), new f_2<>("exerciseId", exerciseId));
                } else {
                    viewModel.events.postValue(new ExecuteWorkoutViewModel.Event.SetComplete(null, 1));
                    viewModel.analytics.logEventWithParamsVarargs("Workout_Set_Completed", new f_2<>("workoutid", workoutId), new f_2<>("exerciseId", exerciseId));
                }
                // The scope passed is viewModelScope, which is cancelled when the view model is
                // cleared.
                v.g.a.e.l.j.z1(ViewModelKt.getViewModelScope(viewModel), null, null, new CompleteExerciseCoroutine(viewModel, null), 3, null);
                break;
            }
            case 1:
                activity = ((CompletedViewHolder) this.field).this$0.getActivity();
                // getActivity is null once the fragment is detached; the click then does nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                throw null;
        }
    }
}
