/*
 * Holds the recommended-exercises screen state. The repository's exercise list is split by
 * category and environment into three derived lists, which combinedExercises merges, while events
 * carries navigation requests to the observer. The player access level comes straight from the
 * player repository.
 */
package app.nav.workout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.ui.common.MergedLiveData
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.WorkoutCategory
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent

class RecommendedExercisesViewModel(
    private val workoutsRepository: WorkoutsRepository,
    private val playerRepository: PlayerRepository,
    val analyticsManager: EventLogger
) : ViewModel() {

    val events = SingleLiveEvent<Event>()
    val loading = MutableLiveData(false)
    val exercises = workoutsRepository.executableExercises
    val playerLevel = playerRepository.accessLevelLiveData
    /**
     * The indoor and outdoor lists keep only PHYSICAL exercises, and a null source list stays null
     * instead of becoming empty.
     */
    val indoorExercises = Transformations.map(exercises) { list ->
        list?.filter { it.executionEnvironment == ExecutionEnvironment.INDOOR && it.category == WorkoutCategory.PHYSICAL }
    }
    val outdoorExercises = Transformations.map(exercises) { list ->
        list?.filter { it.executionEnvironment == ExecutionEnvironment.OUTDOOR && it.category == WorkoutCategory.PHYSICAL }
    }
    /**
     * Technical exercises are kept whatever their environment.
     */
    val technicalExercises = Transformations.map(exercises) { list ->
        list?.filter { it.category == WorkoutCategory.TECHNICAL }
    }
    /**
     * Each source is added with the isNullOrEmpty check, so a null list and an empty list are
     * tested alike.
     */
    val combinedExercises = MergedLiveData().apply {
        addValidatedSource(indoorExercises) { it.isNullOrEmpty() }
        addValidatedSource(outdoorExercises) { it.isNullOrEmpty() }
        addValidatedSource(technicalExercises) { it.isNullOrEmpty() }
    }

    sealed class Event {
        data class OnCategory(val category: WorkoutCategory, val environment: ExecutionEnvironment?) :
            Event()

        data class OnExerciseSelected(val execriseId: Int) : Event()
        /**
         * OnBack and GoPRO carry no data, and the defaulted parameter lets them be built with no
         * arguments.
         */
        data class OnBack(val any: Any? = null) : Event()
        data class GoPRO(val any: Any? = null) : Event()
    }
}
