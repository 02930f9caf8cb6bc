/*
 * Scales the children of a horizontal list so the card nearest the middle stays full size and the
 * others shrink. The scaling is applied after each layout pass and after each horizontal scroll
 * step, so cards resize while the list moves.
 */
package app.play.playform.features.workouts.theWorkout.executeWorkout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLinearLayoutManager @JvmOverloads constructor(
        context: Context, val scaleFactor: Float = 0.9f, val minScale: Float = 0.15f)
    : LinearLayoutManager(context, HORIZONTAL, false) {

    // Shrinks each child the farther its center is from the horizontal center of the list.
    fun scaleChildren() {
        val center = width / 2f
        // Past this distance from the center a child's scale stops falling, so scaleFactor sets
        // how far from the middle the shrinking spreads.
        val maxDistance = scaleFactor * center
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val distance = Math.min(
                    maxDistance,
                    Math.abs(center - (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f))
            // Scale runs from 1 at the center to 1 - minScale at maxDistance or beyond; width 1000
            // gives center 500 and maxDistance 450, so a child centered at 275 gets 1 - 0.15 * 225
            // / 450 = 0.925.
            val scale = 1f - minScale * distance / maxDistance
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        // Rescaling here applies the zoom to the first layout and to every relayout, before any
        // scroll has happened.
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler,
                                      state: RecyclerView.State): Int {
        // Children are rescaled only after the superclass has moved them, so distances come from
        // the new positions.
        return if (orientation == HORIZONTAL) {
            super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }
        } else {
            0
        }
    }
}
