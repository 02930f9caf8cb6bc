/*
 * Loads the drill behind one of the player's videos into the user challenge view model. It finds
 * the video by id in the repository's current list, posts a drill item built from the metadata
 * lookup, and may post an info dialog and clear challengeId. Every update uses postValue, so run
 * may be called off the main thread. Whatever was found, it ends by setting the state to
 * PREDEFINED_DRILL and loading to false.
 */
package app.drill.challenge

import app.play.playform.R
import app.play.playform.features.tournamentNew.userchallenge.UserChallengeState
import app.play.playform.views.custom_views.DialogType
import kotlinx.coroutines.CoroutineScope

class LoadDrillCoroutine(
    private val coroutineScope: CoroutineScope,
    private val viewModel: UserChallengeViewModel,
    private val videoId: Int,
) {
    fun run() {
        viewModel.loading.postValue(true)
        // Only the current snapshot of playerVideos is read. If it is null or holds no video with
        // videoId, no drill item is posted and challengeId keeps its old value.
        viewModel.videoRepository.playerVideos.value?.also { videos ->
            videos.firstOrNull { video -> video.id == videoId }?.also { video ->
                viewModel.drillItem.postValue(
                    DrillItemViewModel(
                        viewModel.metaDataRepository.findDrillById(
                            video.drillId
                        )
                    )
                )

                // Tournament videos and videos without a positive score show an info dialog and drop the challenge
                if (video.tournamentId != null) {
                    viewModel.dialog.postValue(
                        Notification(
                            R.string.expired_challenge_dialog_title,
                            R.string.expired_challenge_dialog_description,
                            DialogType.INFO
                        )
                    )

                    viewModel.challengeId = null
                } else if (video.score == null || video.score <= 0) {
                    viewModel.dialog.postValue(
                        Notification(
                            R.string.playback_offline_rules_dialog_title,
                            R.string.playback_offline_rules_dialog_description,
                            DialogType.INFO
                        )
                    )

                    viewModel.challengeId = null
                }
            }
        }

        viewModel.challengeState.postValue(UserChallengeState.PREDEFINED_DRILL)
        viewModel.loading.postValue(false)
    }
}
