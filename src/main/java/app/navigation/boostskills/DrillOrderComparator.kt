/*
 * Sorts drills in ascending order of their order field. Any element that is not a Drill throws
 * ClassCastException.
 */
package app.navigation.boostskills

import app.play.playform.models.v2.Drill
import java.util.Comparator

class DrillOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Drill).order, (o2 as Drill).order)
    }

}
