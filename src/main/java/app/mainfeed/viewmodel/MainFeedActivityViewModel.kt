package app.mainfeed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.network.api.ApiResult
import app.play.playform.data2.SharedpreferencesRepository as PreferencesRepository
import app.play.playform.data2.TournamentRepository
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.utils.DateUtils2
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import java.util.Date

/**
 * Holds update download state and the one-shot UI events for the main feed.
 */
class MainFeedActivityViewModel(
    val playerRepository: PlayerRepository,
    val metaDataRepository: MetaDataRepository,
    val sharedpreferencesRepository: PreferencesRepository,
    val appUpdateManager: AppUpdateManager,
    val analyticsManager: EventLogger,
    val tournamentRepository: TournamentRepository,
) : ViewModel() {

    /**
     * Percentage from 0 to 100, set by CheckForUpdateCollector while an update downloads.
     */
    val downloadProgress = MutableLiveData(0)
    val isDownloading = MutableLiveData(false)
    val events = SingleLiveEvent<MainFeedEvent>()

    /**
     * Joins the team from a deep link code. Nothing happens when the code is null or empty, or
     * already matches the player's team ignoring case, e.g. "ab12" against "AB12".
     */
    suspend fun joinToTeam(teamCode: String?) {
        // Falls back to the stored player so the team check below has one to compare against.
        if (playerRepository.getCurrentPlayer() == null) {
            playerRepository.currentPlayerLiveData = playerRepository.playerDao.getPlayer()
        }
        val playerTeamCode = playerRepository.getCurrentPlayer()?.team?.code
        AppLogger.debug(
            "MainFeedActivityViewMod",
            "onCreate(), deeplinks join team with code: $teamCode, player code: $playerTeamCode"
        )
        // A player with no team always triggers the call when a code is given.
        val shouldCallJoinTeamNetwork = !teamCode.isNullOrEmpty()
                && (playerTeamCode == null || !playerTeamCode.equals(teamCode, ignoreCase = true))
        if (shouldCallJoinTeamNetwork) {
            // Birthdate and height fall back to defaults when the player has none
            val birthdate = playerRepository.getCurrentPlayer()?.birthdate ?: Date(1262386800000L)
            val height = playerRepository.getCurrentPlayer()?.height ?: 150.0f
            val formattedBirthdate: String? = DateUtils2.formatDate(birthdate)
            val updatePlayerRequest = UpdatePlayerRequest(joinedTeam = teamCode, birthdate = formattedBirthdate, height = height)
            val updatePlayerResult = playerRepository.updatePlayerwithCallback(updatePlayerRequest)
            // Any non-success result shows the failure popup; a success with no team name shows an
            // empty name.
            if (updatePlayerResult is ApiResult.Success) {
                val joinTeamName: String = updatePlayerResult.value?.team?.name ?: ""
                events.postValue(MainFeedEvent.ShowJoinedTeamPopup(joinTeamName))
            } else {
                events.postValue(MainFeedEvent.ShowJoinTeamFailedPopup())
            }
            return
        }
    }

    /**
     * Posted with postValue, so events may be sent from background threads.
     */
    sealed class MainFeedEvent {
        data class ShowCompleteUpdatePopup(val any: Any? = null) : MainFeedEvent()
        data class StartUpdateFlow(val updateInfo: AppUpdateInfo, val updateType: Int) : MainFeedEvent()
        data class ShowJoinedTeamPopup(val team: String) : MainFeedEvent()
        data class ShowJoinTeamFailedPopup(val any: Any? = null) : MainFeedEvent()
        data class OpenChallenge(val tournamentId: String) : MainFeedEvent()
        data class ShowTurnOnNotificationPopUp(val any: Any? = null) : MainFeedEvent()
        data class JoinChallengeFailed(val any: Any? = null) : MainFeedEvent()
    }

}
