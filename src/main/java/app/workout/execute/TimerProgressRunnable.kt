/*
 * Animates the timerProgress bar from 0 to 1000 linearly over TimerView.totalTime, writing each
 * animated value into the bar.
 */
package app.workout.execute

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import app.play.playform.R
import app.play.playform.features.workouts.theWorkout.executeWorkout.TimerView

class TimerProgressRunnable(private val timerView: TimerView) : Runnable {
    override fun run() {
        // A non-null animator means one has already been created and not yet cleared by the cancel
        // or complete runnables, so this run does nothing.
        when (timerView.va != null) {
            true -> return
            else -> {
                timerView.va = ValueAnimator.ofInt(0, 1000)
                timerView.va?.apply {
                    interpolator = LinearInterpolator()
                    duration = timerView.totalTime
                    addUpdateListener {
                        // The progress bar is looked up again on every animation frame.
                        val progress = timerView.findViewById<ProgressBar>(R.id.timerProgress)
                        progress.progress = it.animatedValue as Int
                    }
                    start()
                }
            }
        }
    }
}
