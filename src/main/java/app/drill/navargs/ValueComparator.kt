package app.drill.navargs

import v.g.a.e.l.j
import java.util.Comparator

/**
 * Both arguments are cast to DrillSegmentItem and compared by order; any other type throws
 * ClassCastException.
 */
class ValueComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return j.j0((first as DrillSegmentItem).order, (second as DrillSegmentItem).order)
    }
}
