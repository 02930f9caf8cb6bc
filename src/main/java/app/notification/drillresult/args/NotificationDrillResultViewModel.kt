/*
 * Drives the screen that shows a drill result opened from a notification: it loads the
 * notification by sessionId, then derives the linked video, its drill, colours, labels, score
 * texts and the player's insight figures as chained LiveData. Every derived value hangs off
 * notificationLiveData through switchMap and map, so nothing is computed until init posts a
 * notification from a background coroutine. After posting, init asks the metadata repository to
 * refresh drill insights and then starts a refresh of the linked video. One-off view actions go
 * out through a SingleLiveEvent of NotificationEvent.
 */
package app.notification.drillresult.args

import android.content.res.ColorStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.ifNotNullElse
import app.ui.common.CombinedLiveData
import app.onboarding.name.NameFormatter
import app.play.playform.R
import app.play.playform.data2.NotificationRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.models.v2.Notification
import app.play.playform.models.v2.VersionInsight
import app.play.playform.models.v2.VersionInsightKey
import app.play.playform.models.v2.VideoInfo
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * ViewModel for the drill result notification screen.
 * @property uiUtils - Resources utility class
 * @property analyticsManager - Interface for analytics call
 */
class NotificationDrillResultViewModel(private val sessionId: Int,
                                       private val uiUtils: UiUtilsImpl,
                                       val analyticsManager: EventLogger,
                                       private val notificationRepository: NotificationRepository,
                                       private val challengeUtil: ScoreFormatter,
                                       private val metaDataRepository: MetaDataRepository,
                                       val videoRepository: VideoRepository,
                                       private val playerRepository: PlayerRepository
) : ViewModel() {
    /**
     * LiveData holding the current notification.
     */
    val notificationLiveData = MutableLiveData<Notification>()
    /**
     * Kept beside the LiveData because postValue is asynchronous, so the coroutine reads the
     * loaded notification from here rather than from notificationLiveData.
     */
    private var notification : Notification? = null
    /**
     * Switches to the DAO LiveData for the linked video id; when the notification has no linkable
     * id the lambda returns null, so videoInfo gets no source and never emits.
     */
    val videoInfo: LiveData<VideoInfo> = Transformations.switchMap(notificationLiveData) {
        it.linkable?.id?.let { videoId ->
            videoRepository.playerVideosDao.getById(videoId)
        }
    }
    /**
     * Runs again on every videoInfo emission, and a null video passes a null drill id to the
     * lookup.
     */
    val drill = Transformations.map(videoInfo) { metaDataRepository.findDrillById(it?.drillId) }
    var drillColor: LiveData<ColorStateList?> =
        Transformations.map(drill) { drill ->
            drill?.let {
                // Builds a colour resource name from the drill name, so a drill named "sprint"
                // looks up "drill_sprint" and falls back to accent1000 when no such resource
                // exists.
                val drillName = "drill_${drill.name}"
                uiUtils.getColorStateListByName(drillName) ?: uiUtils.getColorStateList(R.color.accent1000)
            }
        }
    /**
     * With no drill the template yields "drill_null", which leaves the accent1000 fallback to
     * supply the colour.
     */
    val drillTitle = Transformations.map(drill) { uiUtils.getColorByName("drill_${it?.name}", R.color.accent1000) }
    val doneTitle = Transformations.map(drill) { uiUtils.getColorByName("drill_done_${it?.name}", R.color.accent800) }
    val drillName = Transformations.map(drill) { challengeUtil.drillNameResolver.getDrillDisplayName(it) }
    /**
     * A missing score becomes 0, which selects the 0 to 70 band in scoreText.
     */
    val scoreValue = Transformations.map(videoInfo) { it?.score?.toInt() ?: 0 }
    val simulatedScore = Transformations.map(videoInfo) { videoInfo ->
        videoInfo?.let {
            challengeUtil.formatVideoScore(it)
        }
    }
    /**
     * The drill's primary metric display name, or an empty string, is passed alongside the
     * per-drill resource name.
     */
    val playName = Transformations.map(drill) { it -> uiUtils.getStringByName2("drill_result_info_${it?.name}", it?.primaryMetricDisplayName ?: "") }
    val unitName = Transformations.map(drill) { challengeUtil.getUnitForDrill(it) }
    val scoreText = Transformations.map(scoreValue) { score ->
        val scoreId = when {
            score < 0 -> R.string.common_please_try_again
            score < 71 -> 2131951870
            score < 81 -> R.string.common_please_try_again
            score < 91 -> R.string.common_good
            score <= 100 -> R.string.common_excellent
            else -> R.string.common_please_try_again
        }
        uiUtils.getString(scoreId)
    }
    //insights
    val playerName = Transformations.map(playerRepository.currentPlayerLiveData) { NameFormatter.fullName(it, "") }
    /**
     * Resolves the drill version from the video's drill and stadium type, then loads that
     * version's insights; this reruns whenever videoInfo changes.
     */
    private val versionInsights = Transformations.map(videoInfo) {
        val version = metaDataRepository.findDrillVersion(it?.drillId, it?.stadiumTypeId)
        AppLogger.debug("NotificationDrillResultViewModel", "caluclate my best, version: ${version?.id}")
        metaDataRepository.findVersionInsights(version?.id)
    }
    // Best of the player's stored best and the current result, honouring lower_is_better
    val bestScore = Transformations.map(CombinedLiveData(videoInfo, versionInsights)) { pair ->
        val playerBest = pair.second?.find { it.key == VersionInsightKey.PLAYER_BEST }
        // With no video result the start value is 0.0, which still takes part in the min or max
        // below.
        var currentBestResult = pair.first?.result ?: 0.0
        AppLogger.debug("NotificationDrillResultViewModel", "caluclate my best, player: ${playerBest}, current: ${currentBestResult}")
        // For example, a stored best of 12.0 and a current result of 10.0 give 10.0 when
        // lower_is_better is true and 12.0 otherwise; without a stored value the current result
        // stands.
        playerBest?.value?.let { pb -> currentBestResult = if(playerBest.lower_is_better == true) min(pb, currentBestResult) else max(pb, currentBestResult) }
        // A missing drill id is formatted as drill 0.
        challengeUtil.formatScoreForType(currentBestResult, pair.first?.drillId ?: 0)
    }
    /**
     * Takes the first insight with the team-average key, or null when the list is null or lacks
     * one.
     */
    val teamAverage: LiveData<VersionInsight?> = Transformations.map(versionInsights) { it?.find { it.key == VersionInsightKey.TEAM_AVG } }
    val generalAverage: LiveData<VersionInsight?> = Transformations.map(versionInsights) { it?.find { it.key == VersionInsightKey.GENERAL_AVG} }
    /**
     * Turns each average's presence into a boolean for the view.
     */
    val hasTeamAverage = Transformations.map(teamAverage) { it != null }
    val hasGeneralAverage = Transformations.map(generalAverage) { it != null }

    val visible = MutableLiveData(true)
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * One-time events sent to the view
     */
    val events = SingleLiveEvent<NotificationEvent>()

    init {
        // Runs on the IO dispatcher so the DAO read and the server refresh stay off the main
        // thread, which is why postValue is used.
        viewModelScope.launch(Dispatchers.IO) {
            notification = notificationRepository.notificationDao.getById(sessionId)
            notificationLiveData.postValue(notification)
            // Finishes before the video refresh below is started.
            metaDataRepository.updateDrillsInsightsFromServer()
            notification?.linkable?.id?.let { linkableId ->
                linkableId.ifNotNullElse(
                    { videoId ->
                        AppLogger.debug("NotificationDrillResultViewModel", "update video, video id: $videoId")
                        // Child coroutine in the same scope and dispatcher, so the refresh runs
                        // alongside the rest and is cancelled with the ViewModel.
                        launch { videoRepository.updateVideo(videoId) }
                    },
                    {
                        AppLogger.debug("NotificationDrillResultViewModel", "update video, no video id, update all")
                        launch { videoRepository.updatePlayerVideos() }
                    }
                )
            }
        }
    }

    /**
     * Events sent to the view
     */
    sealed class NotificationEvent {
        /**
         * Actions without data carry an optional, unused payload.
         */
        data class ShareResult(val any: Any? = null) : NotificationEvent()
        data class OnCloseClicked(val any: Any? = null) : NotificationEvent()
        data class OnBackClicked(val any: Any? = null) : NotificationEvent()
        data class OpenDrill(val drillId: Int) : NotificationEvent()
        /**
         * The URL may be null.
         */
        data class OpenVideo(val url: String?) : NotificationEvent()
    }
}
