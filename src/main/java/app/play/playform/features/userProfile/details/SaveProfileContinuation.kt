package app.play.playform.features.userprofile.details

import app.play.playform.features.userProfile.details.UserDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by UserProfileBinding2 on Dispatchers.IO when save is clicked: sends the edited player
 * with UserDetailsViewModel.savePlayerInfo and, once the backend accepts it, closes the screen.
 */
class SaveProfileContinuation(
    private val viewModel: UserDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.postValue(true)
        val player = viewModel.savePlayerInfo()
        viewModel.isLoading.postValue(false)
        // A failed save keeps the screen open with the edits in place.
        if (player != null) {
            viewModel.events.postValue(UserDetailsViewModel.UiEvent.OnBack())
        }
    }
}
