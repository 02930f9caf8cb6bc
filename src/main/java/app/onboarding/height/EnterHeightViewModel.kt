package app.onboarding.height

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnterHeightViewModel(
    val playerRepository: PlayerRepository,
    private val analyticsManager: EventLogger
) : ViewModel() {
    /**
     * Default height used until the ruler reports a value.
     */
    var height = 150f
    val isLoading = MutableLiveData(false)
    val events = SingleLiveEvent<Event>()


    fun onComplete() {
        // The steps run in order, so logging and the completion event come only after
        // updatePlayer3 returns.
        // Off the main thread: the repository stores the updated player in Room.
        viewModelScope.launch(Dispatchers.IO) {
            val playerToUpdate: UpdatePlayerRequest =
                playerRepository.onBordingPlayer.createPlayerRequest(null)
            playerRepository.updatePlayer(playerToUpdate)
            analyticsManager.logScreen("SignUp_FillHeight_Next_Clicked")
            // If any call above throws, neither completion nor the loading reset is posted.
            events.postValue(Event.OnComplete())
            isLoading.postValue(false)
        }

    }

    sealed class Event {
        data class OnComplete(val any: Any? = null) : app.onboarding.height.EnterHeightViewModel.Event()
        data class OnBack(val any: Any? = null) : app.onboarding.height.EnterHeightViewModel.Event()
    }

}
