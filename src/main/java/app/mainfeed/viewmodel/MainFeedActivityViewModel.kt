/*
 * Holds the main feed's repositories and the LiveData the activity observes, and runs its work in
 * viewModelScope. An update check collects the Play update flow into CheckForUpdateCollector,
 * which writes downloadProgress, isDownloading and events. Notification checks, deep links and UTM
 * handling run on the IO dispatcher. joinToTeam loads the player from the local store when needed,
 * sends a join request only for a team code that differs from the current one, and reports the
 * outcome as an event.
 */
package app.mainfeed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import androidx.lifecycle.viewModelScope
import app.network.api.Result
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.data2.TournamentRepository
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.common.DateUtils2
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import android.net.Uri
import app.mainfeed.viewmodel.handleDeepLink as handleDeepLinkCoroutine
import java.util.Date

class MainFeedActivityViewModel(
    val playerRepository: PlayerRepository,
    val metaDataRepository: MetaDataRepository,
    val sharedpreferencesRepository: SharedpreferencesRepository,
    val appUpdateManager: AppUpdateManager,
    val analyticsManager: EventLogger,
    val tournamentRepository: TournamentRepository,
) : ViewModel() {

    /**
     * Percentage of the current update download; only CheckForUpdateCollector writes it.
     */
    val downloadProgress = MutableLiveData(0)
    /**
     * Set to true while a download reports progress; cleared once the download finishes, fails, is
     * canceled or has an unknown status.
     */
    val isDownloading = MutableLiveData(false)
    /**
     * One-shot UI requests, posted from this view model and from its helper classes.
     */
    val events = SingleLiveEvent<MainFeedEvent>()

    suspend fun joinToTeam(teamCode: String?) {
        // Falls back to the locally stored player when the repository has none in memory, so the
        // team comparison below can see the player's current team.
        if (playerRepository.getCurrentPlayer() == null) {
            playerRepository.currentPlayer = playerRepository.playerDao.getPlayer()
        }
        val playerTeamCode = playerRepository.getCurrentPlayer()?.team?.code
        AppLogger.debug(
            "MainFeedActivityViewMod",
            "onCreate(), deeplinks join team with code: $teamCode, player code: $playerTeamCode"
        )
        // Example: teamCode "abc12" and a player team of "ABC12" are equal when case is ignored,
        // so no request is sent; for a player with no team, any nonempty code is sent.
        val shouldCallJoinTeamNetwork = !teamCode.isNullOrEmpty()
                && (playerTeamCode == null || !playerTeamCode.equals(teamCode, ignoreCase = true))
        if (shouldCallJoinTeamNetwork) {
            // Birthdate and height fall back to defaults when the player has none
            val birthdate = playerRepository.getCurrentPlayer()?.birthdate ?: Date(1262386800000L)
            val height = playerRepository.getCurrentPlayer()?.height ?: 150.0f
            val formattedBirthdate: String? = DateUtils2.DateFormatter.formatDate(birthdate)
            val updatePlayerRequest = UpdatePlayerRequest(teamCode = teamCode, birthdate = formattedBirthdate, height = height)
            val updatePlayerResult = playerRepository.updatePlayerwithCallback(updatePlayerRequest)
            // Any result other than Result.Success posts the failed popup.
            if (updatePlayerResult is Result.Success) {
                // A success with no team name still posts the joined popup, with an empty name.
                val joinTeamName: String = updatePlayerResult.value?.team?.name ?: ""
                events.postValue(MainFeedEvent.ShowJoinedTeamPopup(joinTeamName))
            } else {
                events.postValue(MainFeedEvent.ShowJoinTeamFailedPopup())
            }
            return
        }
    }

    fun handleDeepLink(deepLink: Uri) {
        // The import alias separates the top-level handleDeepLink from this member of the same
        // name.
        viewModelScope.launch(Dispatchers.IO) { handleDeepLinkCoroutine(deepLink) }
    }

    fun handleUtm() {
        viewModelScope.launch(Dispatchers.IO) { handelUTM() }
    }

    fun checkNotificationsSettings(granted: Boolean) {
        // Here this is the launched coroutine's scope, so the view model itself is passed with
        // this@.
        viewModelScope.launch(Dispatchers.IO) { CheckNotificationsSettingsAction(this, this@MainFeedActivityViewModel, granted).invoke() }
    }

    fun checkForUpdate() {
        // viewModelScope runs on the main dispatcher, so the collector's direct value assignments
        // on isDownloading and downloadProgress happen on the main thread, as LiveData's setter
        // requires.
        viewModelScope.launch {
            appUpdateManager.requestUpdateFlow()
                .catch { CheckForUpdateErrorHandler()(this, it) }
                .collect(CheckForUpdateCollector(this@MainFeedActivityViewModel))
        }
    }

    fun onCompleteUpdateClicked() {
        // Makes the same call as CompleteUpdateClickListener, but through this view model's own
        // update manager.
        appUpdateManager.completeUpdate()
    }

    /**
     * The Any? fields default to null, so the events that carry them can be built with no
     * arguments.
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
