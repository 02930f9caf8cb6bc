package app.practice.navigation2

import a0.a.p0
import androidx.lifecycle.viewModelScope
import app.network.api.ApiResult
import app.play.playform.database.models.VideoItemEntity
import app.play.playform.network.requests.UpdatePlayerRequest
import app.ui.common.DateUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * Usable wherever a (Date, Int) -> Job is expected; each call starts a new save and returns its
 * Job.
 */
class SaveUserInfoLauncher(
    private val viewModel: PracticeCompleteUserInfoViewModel
) : (Date, Int) -> Job {

    override fun invoke(birthday: Date, height: Int): Job {
        // Loading is raised before the request and cleared once a result arrives, whether it
        // succeeded or failed.
        viewModel.loading.postValue(true)
        return viewModel.viewModelScope.launch(p0.b) {
            val result = viewModel.playerRepository.updatePlayer3(
                UpdatePlayerRequest(
                    dob = DateUtils2.dateFormatter.format(birthday),
                    height = height.toFloat()
                )
            )
            viewModel.loading.postValue(false)
            when (result) {
                is ApiResult.Success -> {
                    // Assumes videoItem is set on success; the local item is updated only after
                    // the server accepted the values.
                    viewModel.videoItem!!.playerAge = DateUtils2.dateFormatter.calculateAge(birthday)
                    viewModel.videoItem!!.playerHeight = height
                    // Upload is queued in its own coroutine, so the completion event does not wait
                    // for it.
                    viewModel.viewModelScope.launch(p0.b) {
                        viewModel.videoItem?.let { item: VideoItemEntity ->
                            item.createdAt = Calendar.getInstance().timeInMillis
                            viewModel.videoRepository.enqueueUpload(item)
                        }
                    }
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
