/*
 * Sorts any items, cast to DrillSegmentItem, ascending by their order value; an item of another
 * type makes the cast throw.
 */
package app.mainfeed.viewmodel.ui

import app.drill.navargs.DrillSegmentItem

class ActionItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as DrillSegmentItem).order, (o2 as DrillSegmentItem).order)
    }
}
