/*
 * Tells the repository to update the video whose id the given info holds.
 */
package app.drill.navigation

import app.play.playform.models.v2.VideoInfo

class UpdateVideoJob(
  private val viewModel: DrillResultViewModel,
  private val videoInfo: VideoInfo
) {
  suspend operator fun invoke() {
    viewModel.videoRepository.updateVideo(videoInfo.id)
  }
}
