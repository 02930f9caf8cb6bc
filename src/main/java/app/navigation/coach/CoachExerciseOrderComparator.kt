/*
 * Sorts values ascending by CoachExercise order; every compared value must be a CoachExercise.
 */
package app.navigation.coach

import app.play.playform.models.v2.CoachExercise

class CoachExerciseOrderComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as CoachExercise).order, (o2 as CoachExercise).order)

}
