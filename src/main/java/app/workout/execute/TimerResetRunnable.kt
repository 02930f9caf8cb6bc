/*
 * Clears the timerProgress bar and then asks TimerView to post a tick for its full totalTime. This
 * redisplays the starting duration.
 */
package app.workout.execute

import android.widget.ProgressBar
import app.play.playform.R
import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerView

class TimerResetRunnable(private val timerView: TimerView) : Runnable {
    override fun run() {
        val progressBar = timerView.findViewById<ProgressBar>(R.id.timerProgress)
        progressBar.progress = 0;
        timerView.postTick(timerView.totalTime);
    }
}
