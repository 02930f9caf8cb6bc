/*
 * Exposes one assessment, read by id from the repository's DAO as LiveData, plus an upgrade flag
 * and a loading flag for the assessment screen. On construction it refreshes that assessment on
 * the IO dispatcher and clears isLoading afterwards. One-shot navigation requests go to the view
 * through events.
 */
package app.assessment

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.models.Assessment
import app.play.playform.repositories.AssessmentsRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import app.ui.common.CombinedLiveData
import kotlinx.coroutines.launch

/** The view model of the assessment view. */
class AssessmentViewModel(private val assessmentId: Int,
                          private val assessmentsRepository: AssessmentsRepository,
                          val playerRepository: PlayerRepository,
                          val metaDataRepository: MetaDataRepository,
                          val analyticsManager: EventLogger) : ViewModel() {

    /**
     * The view receives these through events and maps each one to a screen change.
     */
    sealed class Event {
        data class OnBack(var any: Any? = null) : Event()
        data class OpenGoPro(var any: Any? = null) : Event()
        data class OpenDrill(var drillId: Int) : Event()
    }

    /** Emit events that should be sent to the view. */
    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    /**
     * Must be declared before needsUpgrade, because property initializers run top to bottom and
     * needsUpgrade reads this one.
     */
    val assessment: LiveData<Assessment> =
        assessmentsRepository.assessmentDao.getById(assessmentId)

    val needsUpgrade: LiveData<Boolean> = Transformations.map(
        CombinedLiveData(playerRepository.accessLevelLiveData, assessment)){
        // A null combined value or a null access level counts as 0.
        val accessLevel: Int = it?.first ?: 0
        val assessmentLevel: Int =
            it.second?.accessLevel?.level ?: 0
        // Example: player level 1 and assessment level 2 gives true, while 2 and 2 gives false; a
        // missing assessment level is taken as 0.
        assessmentLevel > accessLevel
    }

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)


    init {
        viewModelScope.launch(Dispatchers.IO) {
            assessmentsRepository.updateAssessment(assessmentId)
            // postValue is used because this runs on an IO thread; the flag drops to false only
            // after updateAssessment returns, and stays true if it throws.
            isLoading.postValue(false)
        }
    }
}
