/*
 * Sorts items by Set.order through compareValues, casting each argument to Set.
 */
package app.workout.execute

import app.play.playform.models.Set

class SetOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Set).order, (o2 as Set).order)
    }
}
