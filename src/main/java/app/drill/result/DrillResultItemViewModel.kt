/*
 * Holds the display values for one drill result card, all computed once at construction from the
 * given VideoInfo with the injected ScoreFormatter and UiUtilsImpl, so they stay fixed for the
 * life of the instance.
 */
package app.drill.result

import app.play.playform.R
import app.play.playform.models.v2.VideoInfo
import app.play.playform.models.v2.VideoStatus
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DrillResultItemViewModel(
    val video: VideoInfo,
) : KoinComponent {
    private val drillService: ScoreFormatter by inject()
    val reportService: UiUtilsImpl by inject()

    val drillName: String = drillService.getDrillNameById(id = video.drillId)
    val published: Boolean = VideoStatus.isPublished(status = video.status)
    /**
     * Waiting-for-score is checked before rejected, and any other status, published included,
     * gives an empty string.
     */
    val statusText: String =
        when {
            VideoStatus.isWaitingForScore(videoStatus = video.status) -> {
                reportService.getString(R.string.reps_report_status_score)
            }

            VideoStatus.isRejected(status = video.status) -> {
                reportService.getString(R.string.reps_report_status_rejected)
            }

            else -> {
                ""
            }
        }
    val description: String = drillService.formatVideoScore(video = video)
    val unitLabel: String = drillService.getUnitLabelById(id = video.drillId)
}
