/*
 * Holds the last selected main tab and derives the results badge and coach state from the current
 * player LiveData. The mapped LiveData are created at construction and update whenever the player
 * changes.
 */
package app.main.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.play.billing.SubscriptionManager
import app.play.playform.data2.TournamentRepository
import app.play.playform.features.mainNew.MainTabs
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger

class MainViewModel(
        playerRepository: PlayerRepository,
        tournamentRepository: TournamentRepository,
        val billingSearchSubscription: SubscriptionManager

    ) : ViewModel() {

    val mediatorLiveData: LiveData<Unit> = MediatorLiveData<Unit>()

    /**
     * Every assignment, including through saveLastTab, is logged before it is stored.
     */
    var lastTab = MainTabs.MainFeed //default is feed
        set(value) {
            AppLogger.debug("MainFragment", "lastTab setted to $value ")
            field = value
        }

    init {
        AppLogger.debug("MainFragment", "view model init(), ")

    }

    fun saveLastTab(tab: MainTabs) {
        lastTab = tab
    }

    val unreadResultsCount = playerRepository.currentPlayerLiveData.map { it?.unreadResultsCount }

    /**
     * True only for a non-null count above 0. A null player or a null count gives false.
     */
    val hasUnreadResults = unreadResultsCount.map { it?.let { it>0 } == true }

    /**
     * False while no player is loaded.
     */
    val isCoach = playerRepository.currentPlayerLiveData.map { it != null && it.isCoach }

}
