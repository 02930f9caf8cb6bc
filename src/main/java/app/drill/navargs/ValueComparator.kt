/*
 * Orders items by their order field; every element must be a DrillSegmentItem, or the cast throws
 * ClassCastException.
 */
package app.drill.navargs

import java.util.Comparator

class ValueComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as DrillSegmentItem).order, (second as DrillSegmentItem).order)
    }
}
