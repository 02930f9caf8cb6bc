/*
 * Wraps another comparator and, only when it reports equal, puts the VideoInsight with more
 * currentPoints first.
 */
package app.insights

import app.play.playform.models.v2.VideoInsight

class PointsTieBreakComparator<T>(private val delegate: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T) = delegate.compare(o1, o2).let {
        if (it == 0) {
            // The arguments are swapped to get descending order: with o1 at 8 and o2 at 5,
            // compareValues(5, 8) is negative, so 8 sorts first.
            compareValues((o2 as VideoInsight).currentPoints, (o1 as VideoInsight).currentPoints)
        } else it
    }
}
