/*
 * Sends the user's birthday and height to the player repository on the IO dispatcher. On success
 * it copies the age and height onto the view model's pending video item, enqueues that item for
 * upload and posts a drill-complete event. Any other result posts an error event. The loading flag
 * is raised before the launch and cleared once the request returns, whatever the outcome.
 */
package app.practice.navigation2

import androidx.lifecycle.viewModelScope
import app.network.api.Result as ApiResult
import app.play.playform.database.models.VideoItemEntity
import app.play.playform.network.requests.UpdatePlayerRequest
import app.ui.common.DateUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * The launcher is a function object of type (Date, Int) -> Job, so callers invoke it like a
 * function and get back a cancellable job.
 */
class SaveUserInfoLauncher(
    private val viewModel: PracticeCompleteUserInfoViewModel
) : (Date, Int) -> Job {

    override fun invoke(birthday: Date, height: Int): Job {
        // postValue is used so the same flag handling works from the main thread here and from the
        // IO thread below.
        viewModel.loading.postValue(true)
        return viewModel.viewModelScope.launch(Dispatchers.IO) {
            val result = viewModel.playerRepository.updatePlayerwithCallback(
                UpdatePlayerRequest(
                    birthdate = DateUtils2.DateFormatter.formatDate(birthday),
                    height = height.toFloat()
                )
            )
            // Loading is cleared before branching, so it drops on success and on failure alike.
            viewModel.loading.postValue(false)
            when (result) {
                is ApiResult.Success -> {
                    // This requires videoItemEntity to be set before the launcher is invoked.
                    viewModel.videoItemEntity!!.playerAge = DateUtils2.DateFormatter.ageInYears(birthday)
                    viewModel.videoItemEntity!!.playerHeight = height.toDouble()
                    // This launch is started on viewModelScope, not as a child of the outer job,
                    // so cancelling the returned Job does not cancel the enqueue.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.videoItemEntity?.let { item: VideoItemEntity ->
                            item.createdAt = Calendar.getInstance().timeInMillis
                            viewModel.videoRepository.enqueueUpload(item)
                        }
                    }
                    // The event is posted without waiting for the enqueue above to finish.
                    viewModel.events.postValue(
                        PracticeCompleteUserInfoViewModel.PracticeCompleteEvent.ShowDrillComplete()
                    )
                }
                else -> {
                    viewModel.events.postValue(
                        PracticeCompleteUserInfoViewModel.PracticeCompleteEvent.ShowError()
                    )
                }
            }
        }
    }
}
