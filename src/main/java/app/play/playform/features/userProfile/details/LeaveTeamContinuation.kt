package app.play.playform.features.userprofile.details

import app.play.playform.features.userProfile.details.UserDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by UserProfileBinding2 on Dispatchers.IO when leave team is clicked: asks the backend
 * through PlayerRepository.leaveTeam and reports the outcome as an OnLeaveTeam event.
 */
class LeaveTeamContinuation(
    private val viewModel: UserDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = viewModel.playerRepository.leaveTeam()
        if (success) {
            // Cleared so that a later save does not send the old code and join the team again.
            viewModel.teamCodeLiveData.postValue(null)
            viewModel.hasTeam.postValue(false)
        }
        viewModel.isLoading.postValue(false)
        viewModel.events.postValue(UserDetailsViewModel.UiEvent.OnLeaveTeam(success))
    }
}
