/*
 * Writes a duration in milliseconds into the timer's minute and second text views, each as two
 * digits.
 */
package app.workout.execute

import android.widget.TextView
import app.play.playform.R
import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerView

class TimerTickRunnable(
    private val timerView: TimerView,
    private val durationMillis: Long
) : Runnable {
    override fun run() {
        // The sub-second remainder is dropped. For example, 125999 ms gives 125 s, which shows as
        // 02 and 05. Minutes are not capped at 59.
        val totalSeconds = durationMillis / 1000L
        val currentSeconds = totalSeconds % 60
        val currentMinutes = totalSeconds / 60

        timerView.findViewById<TextView>(R.id.timerMinutes).text =
            "%02d".format(currentMinutes);
        timerView.findViewById<TextView>(R.id.timerSec).text =
            "%02d".format(currentSeconds);
    }
}
