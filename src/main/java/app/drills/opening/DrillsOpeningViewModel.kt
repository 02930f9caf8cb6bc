/*
 * Offers the stadium types a drill supports and records the player's choice in the shared
 * DrillViewModel. Construction loads the drill's versions once, clears earlier selections and
 * flags which type buttons to show. selectStadiumType then stores the matching version and emits
 * OpenDrill for DrillsOpeningObserver.
 */
package app.drills.opening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.drills.DrillViewModel
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.StadiumTypeValue
import app.play.playform.repositories.MetaDataRepository
import app.ui.helpers.SingleLiveEvent

class DrillsOpeningViewModel(
        private val drillViewModel: DrillViewModel,
        private val metaDataRepository: MetaDataRepository,
        private val analyticsManager: EventLogger
) : ViewModel() {

    val events: SingleLiveEvent<Event> = SingleLiveEvent()
    val isLoadingVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val isTypeOneVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isTypeTwoVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isTypeThreeVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val drillVersions: List<DrillVersion> = metaDataRepository.getDrillVersionsForDrill(drillViewModel.drillId)
    val title = drillViewModel.drillNameData

    /**
     * Runs after the property initializers above, so drillVersions is already loaded; placed
     * before them, it would read the list before it is set.
     */
    init {
        // Clear any earlier selection
        drillViewModel.stadiumId = null
        drillViewModel.videoItem = null
        drillViewModel.location = null

        for (version in drillVersions) {
            metaDataRepository.findStadiumTypeById(version.stadiumTypeId)?.name?.also {
                // The flags cross over: OFFICIAL shows type two and NEIGHBORHOOD shows type three,
                // while a type lookup that returns null shows nothing.
                when (it) {
                    StadiumTypeValue.FREESTYLE -> isTypeOneVisible.postValue(true)
                    StadiumTypeValue.NEIGHBORHOOD -> isTypeThreeVisible.postValue(true)
                    StadiumTypeValue.OFFICIAL -> isTypeTwoVisible.postValue(true)
                }
            }
        }
    }

    fun selectStadiumType(value: StadiumTypeValue) {
        // Takes the first version of the chosen type; with no match, nothing is tracked, stored or
        // emitted.
        drillVersions.find { it.stadiumTypeId == metaDataRepository.findStadiumTypeByValue(value)?.id }?.also {
            analyticsManager.trackProgress(
                "Drill_Start_Drill_Type_Clicked",
                it.id,
                it.stadiumTypeId,
                drillViewModel.tournamentId
            )
            drillViewModel.drillVersion = it
            // setValue must be called on the main thread, and it stores the version before
            // OpenDrill is posted.
            drillViewModel.drillVersionData.value = it
            events.postValue(Event.OpenDrill())
        }
    }

    sealed class Event {
        data class OpenDrill(val any: Any? = null) : Event()
        data class OnBackClicked(val any: Any? = null) : Event()
    }
}
