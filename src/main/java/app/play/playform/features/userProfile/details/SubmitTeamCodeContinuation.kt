package app.play.playform.features.userprofile.details

import app.play.playform.features.userProfile.details.UserDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by UserProfileBinding2 on Dispatchers.IO once the team code passed its checks: sends the
 * player with the code through UserDetailsViewModel.savePlayerInfo and reports the joined team and
 * club as an OnJoinTeam event.
 */
class SubmitTeamCodeContinuation(
    private val viewModel: UserDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = viewModel.savePlayerInfo()
        viewModel.isLoading.postValue(false)
        viewModel.events.postValue(
            UserDetailsViewModel.UiEvent.OnJoinTeam(player != null, player?.club, player?.team)
        )
    }
}
