/*
 * When run, asks the RecyclerView to smooth-scroll one pixel horizontally, a small nudge that can
 * be posted to run later.
 */
package app.drill.challenge

import androidx.recyclerview.widget.RecyclerView
import app.play.playform.models.v2.Drill

class DelayedNudgeRunnable(
    adapter: DrillAdapter,
    private val view: RecyclerView,
    private val onScrolled: (Drill) -> Unit,
    private val drills: List<Drill>
) : Runnable {

    override fun run() {
        view.smoothScrollBy(1, 0)
    }
}
