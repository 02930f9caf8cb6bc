/*
 * Refreshes player videos, then clears the view model's loading flag.
 */
package app.notification.drillresult.args

suspend fun hideLoadingAfterSuspendCall(viewModel: NotificationDrillResultViewModel) {
    viewModel.videoRepository.updatePlayerVideos()
    viewModel.loading.postValue(false)
}
