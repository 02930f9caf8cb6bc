/*
 * Cancels and nulls the same three TimerView timing objects, so that later runs find nothing left
 * to stop. It then reports completion through onComplete.
 */
package app.workout.execute

import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerView

class TimerCompleteRunnable(private val timerView: TimerView) : Runnable {
    override fun run() {
        timerView.timerTask?.cancel();
        timerView.timerTask = null;

        timerView.timer?.cancel();
        timerView.timer = null;

        timerView.va?.cancel();
        timerView.va = null;

        timerView.timerActions?.onComplete();
    }
}
