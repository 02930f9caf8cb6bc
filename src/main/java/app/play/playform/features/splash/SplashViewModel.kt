/*
 * Holds the splash screen's state and its start-up user fetch. errorEvent and navigationEvent are
 * the outputs the activity observes, and loadStarted records whether the load has begun. fetchUser
 * updates the player through the repository and then asks the FCM helper to fetch a token.
 */
package app.play.playform.features.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.data2.RealTimeSdkHelper
import app.play.playform.data2.TournamentRepository
import app.play.playform.data2.VideoRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent
import app.messaging.FcmHelper
import app.play.playform.models.v2.Player
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository

class SplashViewModel(
    val metaDataRepository: MetaDataRepository,
    private val playerRepository: PlayerRepository,
    val realTimeSdkHelper: RealTimeSdkHelper,
    private val fcmHelper: FcmHelper,
    val videoRepository: VideoRepository,
    val analyticsManager: EventLogger,
    resourceHelper: MediaShareHelper,
    tournamentRepository:TournamentRepository,
    val sharedPreferencesRepository: SharedpreferencesRepository
) : ViewModel() {

    enum class NavigationEvent {
        SHOW_MAIN_ACTIVITY,
        SHOW_ON_BOARDING_ACTIVITY,
    }

    enum class ErrorEvent {
        FETCH_USER_SERVER_ERROR,
    }

    /**
     * A MutableLiveData keeps its last value, so an observer added later receives the most recent
     * error.
     */
    val errorEvent: MutableLiveData<ErrorEvent> = MutableLiveData()
    /**
     * Kept here rather than in the activity so it outlives activity recreation.
     */
    var loadStarted = false

    val navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()

    /**
     * The player update comes first; if updatePlayer throws, the FCM token fetch is skipped and
     * the exception reaches the caller.
     */
    suspend fun fetchUser(): Player? {
        // Suspends until the repository returns; a null player still goes on to the token fetch
        // and is returned as null.
        val player = playerRepository.updatePlayer()
        AppLogger.debug("SplashViewModel", "fetchUser(), player: $player")
        fcmHelper.fetchFcmToken()
        return player
    }
}
