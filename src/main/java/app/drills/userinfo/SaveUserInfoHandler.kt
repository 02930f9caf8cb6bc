/*
 * Saves the player's birthday and height, then moves the drill flow on. Invoking it raises the
 * view model's loading flag, sends an update through the player repository off the main thread,
 * and clears the flag when the result comes back. Success copies age and height onto the video
 * item, logs progress and posts a completion event, uploading the video first unless real-time is
 * supported; any other result logs a failure and posts an error.
 */
package app.drills.userinfo

import androidx.lifecycle.viewModelScope
import app.play.playform.network.requests.UpdatePlayerRequest
import app.network.api.Result as ApiResult
import app.ui.common.DateUtils2.DateFormatter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SaveUserInfoHandler(private val viewModel: CompleteUserInfoViewModel) {
    operator fun invoke(birthday: Date, height: Int): Job {
        // postValue is used here and below because the work runs on Dispatchers.Default.
        viewModel.isLoading.postValue(true)
        // The returned Job lets the caller wait for or cancel the save.
        return viewModel.viewModelScope.launch(Dispatchers.Default) {
            val birthDateStr = DateFormatter.formatDate(birthday)
            // A height of 180 goes out as 180.0f and is stored on the video item as 180.0.
            val request =
                UpdatePlayerRequest(birthdate = birthDateStr, height = height.toFloat())
            val result = viewModel.playerRepository.updatePlayerwithCallback(request)

            viewModel.isLoading.postValue(false)
            // Every result other than ApiResult.Success takes the failure branch.
            if (result is ApiResult.Success) {
                viewModel.drillViewModel.videoItem?.run {
                    playerAge = DateFormatter.ageInYears(birthday)
                    playerHeight = height.toDouble()
                }
                viewModel.drillViewModel.drillVersionData.value?.run {
                    viewModel.analyticsManager.trackProgress(
                        "Drill_user_info_enterd_succsesfully",
                        id,
                        viewModel.drillViewModel.drillVersionData.value?.stadiumTypeId, viewModel.drillViewModel.tournamentId
                    )
                }

                val drillName = viewModel.drillViewModel.drillData.value!!.name
                val drillVersion = viewModel.drillViewModel.drillVersionData.value!!
                if (viewModel.realTimeSdkHelper.isRealtimeSupported(drillName, drillVersion)) {
                    viewModel.events.postValue(CompleteUserInfoViewModel.Event.ShowDrillCompleteRealTime())
                } else {
                    viewModel.drillViewModel.uploadVideo()
                    viewModel.events.postValue(CompleteUserInfoViewModel.Event.ShowDrillComplete())
                }
            } else {
                viewModel.drillViewModel.drillVersionData.value?.run {
                    viewModel.analyticsManager.trackProgress(
                        "Drill_user_info_save_failed",
                        id,
                        viewModel.drillViewModel.drillVersionData.value?.stadiumTypeId, viewModel.drillViewModel.tournamentId
                    )
                }
                viewModel.events.postValue(CompleteUserInfoViewModel.Event.ShowError())
            }
        }
    }
}
