/*
 * Keeps exercise timers in step with the workout pager's scrolling. When a drag starts, it clears
 * the fragment handler's pending callbacks and queues cancel and reset on the timer of each
 * visible set holder. When the pager goes idle, it clears pending callbacks again and, 200 ms
 * later, starts the timer of each visible wait holder. Both branches share the fragment's handler,
 * so a start scheduled by an earlier idle cannot fire after a new drag begins. Exceptions are
 * logged rather than thrown.
 */
package app.workout.execute

import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment
import app.ui.helpers.AppLogger
import app.analytics.EventLogger.AppUtils.getViewHolderAt

class PagerScrollListener(private val fragment: ExecuteWorkoutFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                try {
                    AppLogger.debug("ExecuteWorkoutFragment", "onScrollStateChanged(), SCROLL_STATE_IDLE")
                    // removeCallbacksAndMessages(null) drops every pending runnable and message on
                    // the handler, so a run of idle states leaves only the latest delayed start
                    // from here queued.
                    fragment.handler.removeCallbacksAndMessages(null)
                    // start the wait timers once the pager has settled
                    fragment.handler.postDelayed({
                        try {
                            // childCount covers only the currently laid-out children, not every
                            // item in the adapter.
                            val childCount = fragment.requireView().findViewById<RecyclerView>(R.id.workoutPager).childCount
                            (0..childCount).forEach {
                                fragment.requireView().findViewById<RecyclerView>(R.id.workoutPager).getViewHolderAt(it)?.let {
                                    // The safe cast skips every holder that is not a
                                    // WaitViewHolder, so only wait pages start a timer.
                                    val holder = it as? ExecuteWorkoutFragment.WaitViewHolder
                                    holder?.let {
                                        val timerView = it.timerView
                                        timerView.start()
                                    }
                                }
                            }
                        } catch (t: Exception) {
                            AppLogger.errorWithException(
                                "ExecuteWorkoutFragment", "onScrollStateChanged(), SCROLL_STATE_IDLE,", t
                            )
                        }
                    }, 200)
                } catch (t: Exception) {
                    AppLogger.errorWithException(
                        "ExecuteWorkoutFragment", "onScrollStateChanged(), failed to sto timer ", t
                    )
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                try {
                    AppLogger.debug("ExecuteWorkoutFragment", "onScrollStateChanged(), SCROLL_STATE_DRAGGING")
                    // This cancels any delayed start queued by the idle branch, so timers do not
                    // start while the user is dragging.
                    fragment.handler.removeCallbacksAndMessages(null)
                    // stop and reset every visible timer while the user drags
                    val childCount = fragment.requireView().findViewById<RecyclerView>(R.id.workoutPager).childCount
                    (0..childCount).forEach {
                        fragment.requireView().findViewById<RecyclerView>(R.id.workoutPager).getViewHolderAt(it)?.let {
                            // Only holders that cast to BaseSetViewHolder are stopped; all others
                            // are left as they are.
                            val holder = it as? ExecuteWorkoutFragment.BaseSetViewHolder
                            holder?.let {
                                val obj = it.timerView
                                // Both runnables are queued on the timer view in this order, so
                                // the cancel runs before the reset.
                                obj.post(TimerCancelRunnable(obj))
                                obj.post(TimerResetRunnable(obj))
                            }
                        }
                    }

                } catch (t: Exception) {
                    AppLogger.errorWithException(
                        "ExecuteWorkoutFragment", "onScrollStateChanged(), SCROLL_STATE_DRAGGING: ", t
                    )

                }
            }
        }
    }

}
