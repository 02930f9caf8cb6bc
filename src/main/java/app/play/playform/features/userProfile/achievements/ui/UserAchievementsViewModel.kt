/*
 * Exposes the state of the achievements screen from PlayerRepository: player records re-sorted on
 * each emission, the repository's badges, an empty flag derived from the records, and a loading
 * flag. Creating the view model starts a badge refresh on the IO dispatcher, and loading is
 * cleared after that refresh returns.
 */
package app.play.playform.features.userProfile.achievements.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.play.playform.models.Badge
import app.play.playform.models.v2.PlayerRecords
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserAchievementsViewModel(
    private val playerRepository: PlayerRepository
) : ViewModel() {

    /**
     * Starts as true so the screen shows loading until the refresh in init finishes.
     */
    val isLoading = MutableLiveData<Boolean>(true)

    sealed class NavigationEvent {
        data class OnBack(var any: Any? = null) : NavigationEvent()
    }

    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    // Latest tournament end first
    val playerRecords: LiveData<List<PlayerRecords>> =
        playerRepository.playerRecordsLiveData
            .map { input -> input.sortedWith(Comparator { r1, r2 -> compareValues(r2.tournamentEndsAt?.time, r1.tournamentEndsAt?.time) }) }

    val badges: LiveData<List<Badge>> = playerRepository.badgesLiveData

    val isBadgesEmpty: LiveData<Boolean> = Transformations.map(playerRecords, EmptyCheckFunction)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            playerRepository.updatePlayerBadges()

            // postValue is needed because this coroutine runs off the main thread.
            isLoading.postValue(false)
        }
    }

}
