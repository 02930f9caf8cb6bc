/*
 * Finishes a saved recording once the save delay in saveVideo fires. A live player with missing
 * info gets the entity sent back so the screen can ask for details; otherwise the upload is queued
 * off the main thread.
 */
package app.practice.navigation

import androidx.lifecycle.viewModelScope
import app.play.playform.database.models.VideoItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveVideoRunnable(
	val viewModel: PracticeRecordViewModel,
	val videoItem: VideoItemEntity,
	val isTrainingPlan: Boolean,
	val videoFile: String
) : Runnable {
	override fun run() {
		val currentPlayer = viewModel.playerRepository.currentPlayerLiveData.value
		// A null live player counts as complete, so the upload path runs.
		if (currentPlayer != null && currentPlayer.hasMissingInfo()) {
			viewModel.viewEvents.postValue(
				PracticeRecordViewModel.ViewEvent.ShowCompleteUserInfo(
					videoItemEntity = videoItem, isTrainingPlan = isTrainingPlan
				)
			)
		} else {
			viewModel.viewModelScope.launch(Dispatchers.IO) {
				uploadVideo(viewModel, videoItem)
			}

			// Completion is posted at once, without waiting for enqueueUpload to return.
			viewModel.viewEvents.postValue(
				PracticeRecordViewModel.ViewEvent.OnRecordingComplete(videoFile, isTrainingPlan)
			)
		}
	}
}

private suspend fun uploadVideo(viewModel: PracticeRecordViewModel, videoItem: VideoItemEntity) {
	viewModel.videoRepository.enqueueUpload(videoItem)
}
