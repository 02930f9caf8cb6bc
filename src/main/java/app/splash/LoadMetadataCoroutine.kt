/*
 * Runs the splash start-up sequence. On supported devices it initializes two real-time SDK
 * features, then deletes draft video rows, starts resuming pending uploads in the background and
 * fetches the player. A thrown fetch posts an error event to the view model and stops there.
 * Otherwise the fetched player picks between preloading the main feed and refreshing metadata, and
 * handlePlayer posts the navigation event that the splash observers react to. run is suspending,
 * so it must be called from a coroutine.
 */
package app.splash

import app.play.playform.data2.PreLoadingDataHandler
import app.play.playform.database.models.VideoItemEntityStatus
import app.play.playform.features.splash.SplashViewModel
import app.play.playform.models.v2.AccountStatus
import app.play.playform.models.v2.Player
import app.ui.helpers.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadMetadataCoroutine(private val scope: CoroutineScope, private val model: SplashViewModel) {

    suspend fun run() {
        AppLogger.debug("PlayerRepository", "init(), was called")
        val realTimeSdkHelper = model.realTimeSdkHelper
        if (realTimeSdkHelper.isDeviceSupported) {
            AppLogger.debug("RealTimeSdkHelper", "initAllSdk(), activation of bounce and shoting power")
            realTimeSdkHelper.initSdk("bounce")
            realTimeSdkHelper.initSdk("shooting_power")
        }
        val videoRepository = model.videoRepository
        videoRepository.uploadVideosDatabase.videoItemDao().deleteByStatus(VideoItemEntityStatus.DRAFT.name)
        // resume uploads that did not finish; failures are only logged
        try {
            val uploadFileManager = videoRepository.uploadFileManager
            // The resume runs in GlobalScope, not in the scope passed in, so it is not cancelled
            // with that scope and run does not wait for it; errors thrown during the upload are
            // caught by the inner try, because the outer one only covers the launch itself.
            GlobalScope.launch {
                try {
                    uploadFileManager.resumePendingUploads()
                } catch (e: Exception) {
                    AppLogger.error(videoRepository.tag, "checkForUnUploadedVideos(), failed")
                }
            }
        } catch (e: Exception) {
            AppLogger.error(videoRepository.tag, "checkForUnUploadedVideos(), failed")
        }
        AppLogger.debug(TAG, "loadMetadata(), updateMetadataFromServer start")
        AppLogger.debug(TAG, "loadMetadata(), updateMetadataFromServer completed")
        AppLogger.debug(TAG, "loadMetadata(), fetchUser start")
        val user = try {
            model.fetchUser()
        } catch (e: Exception) {
            // The player could not be fetched: the splash shows the no-connection dialog and goes
            // no further.
            AppLogger.error(TAG, "loadMetadata(), fetchUser failed: $e")
            model.errorEvent.postValue(SplashViewModel.ErrorEvent.FETCH_USER_SERVER_ERROR)
            return
        }
        AppLogger.debug(TAG, "loadMetadata(), fetchUser completed")
        // A non-null player logs the daily-plan day number and preloads the main feed for coach or
        // non-coach. A null player refreshes metadata from the server instead.
        if (user != null) {
            model.analyticsManager.logEventWithParamsVarargs(
                "Day_Of_Use", Pair(
                    "day", model.sharedPreferencesRepository.getDailyPlanDayNumber()
                )
            )
            PreLoadingDataHandler().mainFeedPreLoading(user.isCoach)
        } else {
            model.metaDataRepository.updateMetadataFromServer()
        }
        // Reached for both a null and a non-null player; only a thrown fetch skips navigation.
        handlePlayer(user)
    }

    private fun handlePlayer(user: Player?) {
        AppLogger.debug(TAG, "handlePlayer(), with player: ${user?.firstName}")
        model.analyticsManager.logEventWithParamsVarargs("App_Opened")
        // Only a non-null player whose account status is anything other than VERIFIED goes to the
        // main feed; a null player, or a VERIFIED one, goes to onboarding.
        model.navigationEvent.postValue(
            if (user != null && user.accountStatus != AccountStatus.VERIFIED) {
                SplashViewModel.NavigationEvent.SHOW_MAIN_ACTIVITY
            } else {
                SplashViewModel.NavigationEvent.SHOW_ON_BOARDING_ACTIVITY
            }
        )
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
