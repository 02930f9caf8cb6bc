/*
 * Each call builds a new WorkoutListObserver bound to the WorkoutList passed in at construction.
 */
package app.navigation.workouts

import app.play.playform.features.workouts.workoutsList.WorkoutList

class ObserverFactory(private val list: WorkoutList): () -> WorkoutListObserver<Int?> {
    override
    fun invoke(): WorkoutListObserver<Int?> = WorkoutListObserver(list)
}
