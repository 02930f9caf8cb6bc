package app.play.playform.features.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.PreferencesRepository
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
    private val metaDataRepository: MetaDataRepository,
    private val playerRepository: PlayerRepository,
    private val realTimeSdkHelper: RealTimeSdkHelper,
    private val fcmHelper: FcmHelper,
    private val videoRepository: VideoRepository,
    private val analyticsManager: EventLogger,
    resourceHelper: MediaShareHelper,
    tournamentRepository:TournamentRepository,
    private val sharedPreferencesRepository: PreferencesRepository
) : ViewModel() {

    enum class NavigationEvent {
        SHOW_MAIN_ACTIVITY,
        SHOW_ON_BOARDING_ACTIVITY,
    }

    enum class ErrorEvent {
        FETCH_USER_SERVER_ERROR,
    }

    val errorEvent: MutableLiveData<ErrorEvent> = MutableLiveData()

    /**
     * SingleLiveEvent delivers each navigation once, while errorEvent is plain MutableLiveData and
     * replays its last value to new observers, such as after rotation.
     */
    val navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()

    /**
     * The player update comes first; if updatePlayer2 throws, the FCM token fetch is skipped and
     * the exception reaches the caller.
     */
    suspend fun fetchUser(): Player {
        val player = playerRepository.updatePlayer2()
        AppLogger.debug("SplashViewModel", "fetchUser(), player: $player")
        fcmHelper.fetchFcmToken()
        return player
    }
}
