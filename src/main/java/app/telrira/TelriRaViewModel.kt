/*
 * Builds comparison rows for one video's primary insight. Data flows from the stored video to the
 * id of its primary insight, then to a metric-details load on the IO dispatcher, and finally to a
 * list of up to four InsightViewModel rows. Every stage is a LiveData transformation, so nothing
 * is computed until the chain is observed. A change in the video re-runs the later stages.
 */
package app.telrira

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.common.Resource
import app.play.playform.R
import app.play.playform.data2.VideoRepository
import app.play.playform.models.v2.VersionInsight
import app.play.playform.repositories.MetricDetailsLoader
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.ui.helpers.UiUtilsImpl
import kotlinx.coroutines.Dispatchers

class TelriRaViewModel(
        private val videoId: Int?,
        private val videoRepository: VideoRepository,
        private val uiUtilsImpl: UiUtilsImpl,
        private val segementRepository: SegmentsRepository,
        private val playerRepository: PlayerRepository) : ViewModel() {

    val videoInfoLiveData = videoRepository.playerVideosDao.getById(videoId)

    /**
     * Yields 0 when the video is missing, has no insights, or has no primary insight.
     */
    private val primaryInsightId = videoInfoLiveData.map {
        it?.insights?.find { it.isPrimary == true }?.id ?: 0
    }

    /**
     * When the primary id changes, switchMap drops the previous load and starts a new one for the
     * new id.
     */
    val metricResultLiveData = primaryInsightId.switchMap {
        liveData(Dispatchers.IO) { with(MetricDetailsLoader(segementRepository, it)) { load() } }
    }

    val metricDetailsLiveData = metricResultLiveData.map { it.value }

    /**
     * True only for an error that carries no data, so an error that still has details is not
     * reported here.
     */
    val isErrorLiveData = metricResultLiveData.map { it is Resource.ErrorResource && it.value == null }

    val detailsLiveData = metricDetailsLiveData.map {
        // If the loaded details hold no insight, the list is null rather than empty.
        val insight = it?.insight ?: return@map null

        val list = ArrayList<InsightViewModel>()

        // The second VersionInsight argument is the row's order: this video 0, personal best 1,
        // age average 2, team average 3. Every row shares the unit, range and lowerIsBetter of the
        // loaded insight. This video's value is read from videoInfoLiveData at mapping time, so it
        // is null if no video has been emitted.
        list += InsightViewModel(
                insight = VersionInsight(uiUtilsImpl.getString(R.string.video_this), 0, insight.unit, videoInfoLiveData.value?.result, null, insight.lowerIsBetter),
                range = insight.range)

        list += InsightViewModel(
                insight = VersionInsight(uiUtilsImpl.getString(R.string.video_personal_best), 1, insight.unit, insight.myBest, null, insight.lowerIsBetter),
                range = insight.range)

        list += InsightViewModel(
                insight = VersionInsight(uiUtilsImpl.getString(R.string.video_age_average), 2, insight.unit, insight.ageAverage, null, insight.lowerIsBetter),
                range = insight.range)

        // The team row is added only when a current player exists and has a team, so the list
        // holds three or four rows.
        playerRepository.getCurrentPlayer()?.team?.let {
            list += InsightViewModel(
                    insight = VersionInsight(uiUtilsImpl.getString(R.string.video_team_average), 3, insight.unit, insight.teamAverage, null, insight.lowerIsBetter),
                    range = insight.range)
        }

        // The sorted copy is not used; items are already added in their order
        list.sortedWith(OrderComparator())

        list
    }

}
