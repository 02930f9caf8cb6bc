package app.workouts.theWorkout

import app.analytics.EventLogger.AppUtils.ifNotNull

class SetWorkoutIdCoroutine(
    private val viewModel: WorkoutSharedViewModel,
    private val workoutId: Int,
) {

    suspend fun setWorkoutId() {
        // The selection is cleared first, so an exercise from the previous workout is not kept.
        viewModel.selectedExercise.postValue(null)
        //do a query
        //set workout

        //if the workout was found, show it; otherwise flag it as not found
        val workoutInfo=viewModel.workoutsRepository.getWorkoutInfo(workoutId)
        val success2 = workoutInfo.ifNotNull { workout ->
            viewModel.workout.postValue(workout)
            viewModel.workoutTitle.postValue(workout.title)
        }
        if(!success2)
        {
            viewModel.notFound.postValue(true)
        }//end if
        // Loading ends on both paths, found or not found.
        viewModel.isLoading.postValue(false)


    }

}
