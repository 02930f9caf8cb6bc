/*
 * When run, smooth-scrolls the given RecyclerView one pixel horizontally.
 */
package app.drill.challenge

import androidx.recyclerview.widget.RecyclerView

class NudgeScrollRunnable(private val view: RecyclerView) : Runnable {
    override fun run() {
        view.smoothScrollBy(1, 0)
    }
}
