/*
 * Sorts workout exercises by ascending order value. Both arguments must be non-null, or !! throws.
 */
package app.workouts.theWorkout

import app.play.playform.models.WorkoutExercise

class WorkoutExerciseOrderComparator : Comparator<WorkoutExercise> {
    override fun compare(o1: WorkoutExercise?, o2: WorkoutExercise?): Int {
        return compareValues(o1!!.order, o2!!.order)
    }
}
