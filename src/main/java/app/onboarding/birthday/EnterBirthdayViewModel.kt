/*
 * Holds birthday screen state: the chosen date, which starts at the moment the view model is
 * built, and an events stream of OnComplete or OnBackClicked that BirthdayObserver turns into
 * navigation.
 */
package app.onboarding.birthday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import java.util.Calendar

class EnterBirthdayViewModel(
    val playerRepository: PlayerRepository,
    val analyticsManager: EventLogger
) : ViewModel() {
    val birthday = MutableLiveData(Calendar.getInstance().time)
    val events = SingleLiveEvent<Event>()

    sealed class Event {
        data class OnComplete(val any: Any? = null) : app.onboarding.birthday.EnterBirthdayViewModel.Event()
        data class OnBackClicked(val any: Any? = null) : app.onboarding.birthday.EnterBirthdayViewModel.Event()
    }



}
