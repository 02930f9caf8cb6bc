/*
 * Puts the given video entity in the view model's video repository upload queue; the passed scope
 * is not used.
 */
package app.practice.navigation

import app.play.playform.data2.VideoRepository
import app.play.playform.database.models.VideoItemEntity
import kotlinx.coroutines.CoroutineScope

class UploadVideoCoroutine(
    private val viewModel: PracticeRecordViewModel,
    private val video: VideoItemEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val videoRepository: VideoRepository = this.viewModel.videoRepository
        videoRepository.enqueueUpload(this.video)
        return Unit
    }
}
