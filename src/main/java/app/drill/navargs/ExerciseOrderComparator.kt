/*
 * Orders executable exercises by ascending order value, as compared by compareValues.
 */
package app.drill.navargs

import app.play.playform.models.ExecutableExercise

internal class ExerciseOrderComparator : Comparator<ExecutableExercise> {
    override fun compare(o1: ExecutableExercise, o2: ExecutableExercise): Int {
        return compareValues(o1.order, o2.order)
    }

}
