/*
 * Orders Workout items by their order field, for sorting workout lists.
 */
package app.play.playform.features.workouts.workoutsList

import app.play.playform.models.Workout

class WorkoutOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o1 as Workout).order, (o2 as Workout).order)
}
