/*
 * Orders drills ascending by their order value, used to sort quick-access drills.
 */
package app.play.playform.features.mainFeed.main

import app.play.playform.models.v2.Drill

internal class DrillOrderComparator : Comparator<Drill> {
    override fun compare(o1: Drill, o2: Drill): Int {
        return compareValues(o1.order, o2.order)
    }
}
