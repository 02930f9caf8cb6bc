package app.upload.task

import app.analytics.EventLogger
import app.play.playform.api.ApiRequestHandler
import app.network.api.Result
import app.play.playform.data2.AwsFileHelper
import app.play.playform.database.models.VideoItemEntity
import app.play.playform.network.responses.VideoPreSignUrlResponse
import app.play.playform.repositories.PlayerRepository
import app.upload.model.VideoParams
import app.upload.task2.AwsUploadTask

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The injected members resolve lazily through Koin on first use, so Koin must already have these
 * bindings when that happens.
 */
class UploadVideoTask : AwsUploadTask<VideoParams?>(), KoinComponent {
    private val prefsRepository: ApiRequestHandler by inject()
    private val appRepository: AwsFileHelper by inject()
    private val analytics: EventLogger by inject()
    private val uploadHelper: PlayerRepository by inject()

    /**
     * The event carries the video's drillId and stadiumTypeId as parameters.
     */
    fun trackUploadSuccess(videoItemEntity: VideoItemEntity) {
        analytics.logEventWithParams(
            "Drill_Video_Uploaded_Success",
            "drillId" to videoItemEntity.drillId,
            "stadiumTypeId" to videoItemEntity.stadiumTypeId
        )
    }

    // Returns null unless the request succeeded
    suspend fun getUploadUrl(): VideoPreSignUrlResponse? {
        // Every non-Success result turns into null, so callers cannot tell why the request failed.
        return when (val result = prefsRepository.getVideoPreSignedUrl()) {
            is Result.Success -> {
                result.value
            }
            else -> null
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
