/*
 * Sorts drills by their order field, ascending; compareValues puts nulls first.
 */
package app.drills.results

import app.play.playform.models.v2.Drill

class DrillOrderComparator : Comparator<Drill> {
    override fun compare(o1: Drill, o2: Drill): Int {
        return compareValues(o1.order, o2.order)
    }
}
