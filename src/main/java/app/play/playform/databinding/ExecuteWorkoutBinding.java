/*
 * Abstract data binding base for the workout execution layout. Its constructor receives the
 * counter, text, timer and button views but keeps none of them, passing only the component, root
 * view and binding count on to ViewDataBinding.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerCompleteView;
import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerView;
import app.play.playform.views.custom_views.SetCounterView;

public abstract class ExecuteWorkoutBinding extends ViewDataBinding {

    public ExecuteWorkoutBinding(Object component, View view, int numBindings, SetCounterView playformPb, TextView txtReps, TimerView txtTimer, TimerCompleteView anchorPoint, Button startBtn, TextView txtTeam) {
        super(component, view, numBindings);
    }

}
