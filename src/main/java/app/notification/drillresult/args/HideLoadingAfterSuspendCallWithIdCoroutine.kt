/*
 * Updates the video for the given notification id, then clears the loading flag.
 */
package app.notification.drillresult.args

suspend fun hideLoadingAfterSuspendCallWithId(
    viewModel: NotificationDrillResultViewModel,
    notificationId: Int
) {
    viewModel.videoRepository.updateVideo(notificationId)
    viewModel.loading.postValue(false)
}
