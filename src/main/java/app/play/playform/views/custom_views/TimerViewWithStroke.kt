/*
 * Counts down a remaining duration in milliseconds and shows it as two-digit days, hours and
 * minutes from the date_and_time_stroke layout. A java.util.Timer ticks once a second off the main
 * thread. Each tick posts its UI update, and its decrement of remainingTime, to the main thread
 * through a child view. The timer starts on attach or on setTime, and is cancelled on detach or
 * once less than a second remains, when the listener is told the countdown finished.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.play.playform.R
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class TimerViewWithStroke : LinearLayout {

    /**
     * Milliseconds left; zero or below means there is nothing to count.
     */
    var remainingTime: Long = -1

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private var listener: TimerFinishedListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.date_and_time_stroke, this, true)
        orientation = HORIZONTAL
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    interface TimerFinishedListener {
        fun onFinished()
    }

    /**
     * Worked example: 93,784,000 ms is 93,784 s and 1,563 minutes, which is 26 hours. That gives
     * days 1, hours 26 % 24 = 2 and minutes 1,563 % 60 = 3, shown as 01 02 03. A day count of 100
     * or more makes the first day cell show more than one digit.
     */
    private fun setTimeIntoUi(time: Long) {
        val sec = (time / 1000) % 60
        var min = (time / 1000) / 60

        // days
        val days = if (min >= 60) {
            val hour = min / 60
            if (hour >= 24)
                hour / 24
            else
                0L
        } else
            0L

        // hours within the current day
        var hours = 0L
        if (min >= 60) {
            hours = min / 60
            if (hours >= 24)
                hours %= 24
        }

        // minutes handling
        if (min >= 60)
            min %= 60


        // Days
        findViewById<TextView>(R.id.timerViewDayFirstLetter).text = (days / 10).toString()
        findViewById<TextView>(R.id.timerViewDaySecondLetter).text = (days % 10).toString()

        //hours

        findViewById<TextView>(R.id.timerViewHoursFirstLetter).text = (hours / 10).toString()
        findViewById<TextView>(R.id.timerViewHoursSecondLetter).text = (hours % 10).toString()

        //minutes

        findViewById<TextView>(R.id.timerViewMinutsFirstLetter).text = (min / 10).toString()
        findViewById<TextView>(R.id.timerViewMinutsSecondLetter).text = (min % 10).toString()
    }

    /**
     * A non-positive time only shows zeros and never calls the listener. If a timer already
     * exists, nothing new is scheduled, but the running task reads remainingTime on each tick, so
     * a new value set through setTime is picked up.
     */
    fun startTimer() {
        if (remainingTime <= 0)
            setTimeIntoUi(0)
        else if (timer == null) {
            timer = Timer()
            timerTask = object : TimerTask() {
                override fun run() {
                    // Posting through a child view moves the tick onto the main thread, where both
                    // the UI update and remainingTime are touched.
                    findViewById<TextView>(R.id.timerViewDayFirstLetter).post {
                        // Shows the current value and then subtracts one second. Starting from
                        // 2500 ms, the ticks show 2500 and then 1500, and the third tick, with 500
                        // left, calls onFinished and cancels the timer.
                        if (remainingTime >= 1000) {
                            setTimeIntoUi(remainingTime)
                            remainingTime -= 1000
                        } else {
                            listener?.onFinished()
                            timerTask?.cancel()
                            timerTask = null
                            timer?.cancel()
                            timer = null
                        }
                    }
                }
            }
            // The first run is immediate, then one every 1000 ms.
            timer?.scheduleAtFixedRate(timerTask, 0, 1000)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        startTimer()
    }

    /**
     * Cancels before the superclass call and keeps remainingTime, so reattaching resumes the
     * countdown from where it stopped.
     */
    override fun onDetachedFromWindow() {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    fun setListener(listener: TimerFinishedListener) {
        this.listener = listener
    }

    fun setTime(time: Long) {
        remainingTime = time

        startTimer()
    }

    /**
     * Uses the Date's getTime value as-is as the remaining duration in milliseconds.
     */
    fun setTime(timeDate: Date) {
        setTime(timeDate.time)
    }
}
