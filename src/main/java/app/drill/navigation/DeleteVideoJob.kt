/*
 * Deletes the result's video through the repository, then asks the page to close.
 */
package app.drill.navigation

class DeleteVideoJob(
  private val viewModel: DrillResultViewModel
) {
  suspend operator fun invoke() {
    viewModel.videoRepository.deleteVideo(viewModel._videoInfo.id)
    viewModel.events.postValue(DrillResultViewModel.UiEvent.OnClosePage())
  }
}
