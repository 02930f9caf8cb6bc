package app.play.playform.features.workouts.theWorkout.executeWorkout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Shown in place of the TimerView once a set's timer has run out; the set cards only switch its
 * visibility, and the layout that holds it gives its content.
 */
class TimerCompleteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0)
