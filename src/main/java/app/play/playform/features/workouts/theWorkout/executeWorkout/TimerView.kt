package app.play.playform.features.workouts.theWorkout.executeWorkout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.play.playform.R
import app.workout.execute.TimerCompleteRunnable
import app.workout.execute.TimerProgressRunnable
import app.workout.execute.TimerTickRunnable
import kotlinx.android.synthetic.main.view_timer.view.*
import java.util.Timer
import java.util.TimerTask

class TimerView(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs, 0) {

    interface TimerActions {
        fun onStart()
        fun onTick()
        fun onComplete()
    }

    var timerActions: TimerActions? = null

    var totalTime: Long = -1L
    private var remainingTime: Long = -1L
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    var va: ValueAnimator? = null


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_timer, this)
    }

    fun setTime(milliSeconds: Long) {
        // The total is stored at once; the reset bar and the first tick (showing the full
        // time) run on the UI thread after any pending view work.
        totalTime = milliSeconds
        this.post {
            timerProgress.progress = 0
            this.postTick(milliSeconds)
        }
    }

    fun start() {
        // Once a timer exists, further calls do nothing; the countdown is never restarted here.
        if (timer != null) {
            return
        }

        // totalTime is set directly by setTime; if it was never called it is -1, so the first run
        // posts completion at once.
        remainingTime = totalTime
        timerActions?.onStart()
        timer = Timer()

        // Ticks once a second until the remaining time drops below zero
        val task = object : TimerTask() {
            override fun run() {
                // E.g. 3000 ms ticks 3000, 2000, 1000 and 0, then the fifth run posts completion.
                val resetTimer = remainingTime

                if (resetTimer >= 0) {
                    this@TimerView.postTick(resetTimer)
                    remainingTime -= 1000
                } else {
                    this@TimerView.post(TimerCompleteRunnable(this@TimerView))
                }
            }
        }
        timerTask = task

        // Zero delay makes the starting value show straight away; later runs follow every 1000 ms.
        timer?.scheduleAtFixedRate(task, 0, 1000)

        this.post(TimerProgressRunnable(this))
    }

    fun postTick(remaining: Long) {
        this.post(TimerTickRunnable(this, remaining))
    }
}
