package app.dashboard.nav

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the dashboard's [NavigationEvent]s, which
 * [DashboardNavigationHandler] acts on.
 */
class DashboardViewModel : ViewModel() {

    /**
     * This is plain LiveData, so an observer that attaches again receives the last event a second
     * time.
     */
    val navigationEvents = MutableLiveData<NavigationEvent>()

    sealed class NavigationEvent {
        // The unused parameter exists because a Kotlin data class needs at least one constructor
        // property.
        data class OnBackClicked(val any: Any? = null) : NavigationEvent()
    }
}
