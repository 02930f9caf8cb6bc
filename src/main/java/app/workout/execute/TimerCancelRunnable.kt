/*
 * Stops the TimerView's timer task, timer and animator, and nulls each field. It then notifies the
 * timer actions through onTick.
 */
package app.workout.execute

import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerView

class TimerCancelRunnable(private val timerView: TimerView) : Runnable {
    override fun run() {
        timerView.timerTask?.cancel();
        timerView.timerTask = null;

        timerView.timer?.cancel();
        timerView.timer = null;

        timerView.va?.cancel();
        timerView.va = null;

        timerView.timerActions?.onTick();
    }
}
