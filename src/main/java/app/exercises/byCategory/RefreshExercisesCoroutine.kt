/*
 * Loads the exercises for the view model's category and environment from its repository and posts
 * them to its exercises LiveData.
 */
package app.exercises.byCategory

class RefreshExercisesCoroutine(
    private val viewModel: CategoryExercisesViewModel,
) {
    suspend fun refresh()
    {
        viewModel.exercises.apply {
            // The category must be non-null here, or the !! throws before anything is posted.
            postValue(
                viewModel.workoutsRepository.getExecutableExercisesForCategory(
                    viewModel.category!!,
                    viewModel.environment
                )
            )

        }
    }

}
