/*
 * Saves the name entered during onboarding and signals that the step is done.
 * onNameEnteredComplete runs one coroutine in viewModelScope that logs the click, writes the names
 * through PlayerRepository, bumps the day-of-use counter in preferences and logs its day number.
 * It then starts main feed preloading, clears isLoading and posts OnComplete for NameObserver.
 */
package app.onboarding.name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.data2.PreLoadingDataHandler
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnterNameViewModel(
    private val playerRepository: PlayerRepository,
    private val sharedPreferencesRepository: SharedpreferencesRepository,
    val analyticsManager: EventLogger
) : ViewModel() {
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()

    val isLoading = MutableLiveData(false)
    val events = SingleLiveEvent<Event>()

    fun onNameEnteredComplete() {
        // Off the main thread: the repository stores the updated player in Room.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.logScreen("SignUp_FillName_Next_clicked")
            // A name field that was never set is sent as an empty string, not null.
            val firstNameNotNull = firstName.value ?: ""
            val lastnameNotNull = lastName.value ?: ""
            playerRepository.updatePlayer(UpdatePlayerRequest(
                firstName = firstNameNotNull,
                lastName = lastnameNotNull))

            sharedPreferencesRepository.updateDayOfUse()
            //log user
            val dayNumber = sharedPreferencesRepository.getDailyPlanDayNumber()
            analyticsManager.logEventWithParamsVarargs("Day_Of_Use",Pair("day",dayNumber))

            // first loading
            PreLoadingDataHandler().mainFeedPreLoading(false)

            // postValue is used because this runs on an IO thread; isLoading is posted before
            // OnComplete.
            isLoading.postValue(false)

            events.postValue(Event.OnComplete())
        }

    }

    sealed class Event {
        data class OnComplete(val any: Any? = null) : app.onboarding.name.EnterNameViewModel.Event()
        data class OnBack(val any: Any? = null) : app.onboarding.name.EnterNameViewModel.Event()

    }


}
