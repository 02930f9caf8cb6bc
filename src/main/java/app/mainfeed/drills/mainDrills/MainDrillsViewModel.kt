/*
 * Splits the drill metadata into drills with exactly one version and drills with more than one,
 * and offers them as LiveData next to the workouts repository's coach and executable exercise
 * streams. The two drill lists are filled once, when the model is built, and do not follow later
 * metadata changes. Init blocks and property initialisers run in the order they appear in the
 * class.
 */
package app.mainfeed.drills.mainDrills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.EventLogger
import app.play.playform.data2.WorkoutsRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent
import app.play.playform.models.ExecutableExercise
import app.play.playform.models.v2.CoachExercise
import app.play.playform.models.v2.Drill
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainDrillsViewModel(
    private val workoutsRepository: WorkoutsRepository,
    private val playerRepository: PlayerRepository,
    private val metaDataRepository: MetaDataRepository,
    val analyticsManager: EventLogger
) : ViewModel() {

    /**
     * Each case carries an optional value that defaults to null, so it can be sent with no
     * argument.
     */
    sealed class Event {
        data class OnBack( val any: Any? = null) : Event()
        data class SeeAllOnFieldDrills(  val any: Any? = null) : Event()
        data class SeeAllOffFieldDrills(  val any: Any? = null) : Event()
        data class SeeAllExercises(  val any: Any? = null) : Event()
    }
    val events = SingleLiveEvent<Event>()

    val singleDrills = MutableLiveData<List<Drill>>()
    val multiDrills = MutableLiveData<List<Drill>>()
    val coachExercises: LiveData<List<CoachExercise>> = workoutsRepository.coachExercises
    val exercises: LiveData<List<ExecutableExercise>> = workoutsRepository.executableExercises

    init {
        // If getDrills returns null, both lists are left without a value.
        val drills = metaDataRepository.getDrills()
        if (drills != null) {
            // Assigning value directly requires the main thread, so this model must be built
            // there. Each drill's versions are looked up once for each filter. With version counts
            // 1, 3 and 0, the first drill goes here, the second goes to multiDrills and the third
            // goes to neither list.
            singleDrills.value = drills.filter { metaDataRepository.getDrillVersionsForDrill(it.id).size == 1 }
            multiDrills.value = drills.filter { metaDataRepository.getDrillVersionsForDrill(it.id).size > 1 }
        }

        // The mapped workouts state is built but not kept
        Transformations.map(workoutsRepository.workouts) { false }
    }

    var exercisesEmpty: LiveData<Boolean> = Transformations.map(exercises) { false }

    val coachExercisesEmpty: LiveData<Boolean> = Transformations.map(coachExercises) { false }

    val hasPlayerTeam: LiveData<Boolean> = Transformations.map(playerRepository.currentPlayerLiveData) { false }

    init {
        // This block runs after every field above has been initialised, because it comes after
        // them in the class.
        viewModelScope.launch(Dispatchers.IO) {
            AppLogger.debug("MainFeedViewModel", "refreshData(), ")
        }
    }

}
