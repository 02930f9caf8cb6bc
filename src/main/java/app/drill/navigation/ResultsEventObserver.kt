/*
 * Turns each UiEvent from DrillResultViewModel.events into an action on the hosting
 * DrillResultDetailsFragment. Closing navigates up, drill execution and video playback start
 * activities, challenge and go-pro events navigate through AppUtils.safeNavigateToDirections, and
 * the delete event shows a question dialog. The observer holds no state of its own, so every
 * behaviour comes from the fragment passed in and the event received.
 */
package app.drill.navigation

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.EventLogger.AppUtils
import app.drill.navigation.DrillResultViewModel.UiEvent
import app.play.playform.R
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.resultsdetails.DrillResultDetailsFragment
import app.play.playform.features.video_player.PlayVideoActivity
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.views.custom_views.DialogType

class ResultsEventObserver(private val fragment: DrillResultDetailsFragment) :
    Observer<DrillResultViewModel.UiEvent> {
    override fun onChanged(t: DrillResultViewModel.UiEvent?) {
        when (t) {
            // A null event is ignored rather than treated as an error.
            null -> Unit
            is UiEvent.OnClosePage -> {
                fragment.findNavController().navigateUp()
            }
            is UiEvent.OnOpenDrillExecution -> {
                // fragment.context may be null here when the fragment is detached, unlike the
                // requireContext call below, which throws in that case.
                DrillsActivity.start(fragment.context, t.drillId, -1)
            }
            is UiEvent.OnOpenPlayVideoPage -> {
                fragment.requireContext().let {
                    // No file path is passed, matching the fixed toString of OnOpenPlayVideoPage.
                    PlayVideoActivity.start(
                        it,
                        null,
                        true
                    )
                }
            }
            is UiEvent.CreateChallenge -> {
                // The click is logged before navigation, so it is recorded even if navigation does
                // not happen.
                fragment.analyticsManager.logEvent("Result_Challenge_Clicked")
                AppUtils.safeNavigateToDirections(
                    fragment,
                    ActionToUserChallenge(
                        t.videoId.toString(), null
                    )
                )
            }
            is UiEvent.OnOpenGoProPage -> {
                AppUtils.safeNavigateToDirections(
                    fragment,
                    ActionToGoPro()
                )
            }

            is UiEvent.OnShowConfirmationDeleteDialog -> {
                val childFragmentManager = fragment.childFragmentManager
                // Only one delete confirmation dialog at a time
                if (childFragmentManager.findFragmentByTag("DELETE_VIDEO_REQUEST_CODE") == null) {
                    val dialog = CommonDialog()
                    // The dialog reads its type and its title, body and button string resources
                    // from these argument keys.
                    val bundle = bundleOf("ARG_DIALOG_TYPE" to DialogType.QUESTION)
                    bundle.putInt("ARG_DIALOG_TITLE_INT", R.string.delete_video_dialog_title)
                    bundle.putInt("ARG_DIALOG_BODY_INT", R.string.delete_video_dialog_info)
                    bundle.putInt("ARG_DIALOG_POSITIVE_INT", R.string.delete_video_dialog_delete_btn)
                    bundle.putInt("ARG_DIALOG_NEGATIVE_INT", R.string.delete_video_dialog_cancel_btn)
                    dialog.arguments = bundle
                    // The tag must match the one searched above, otherwise repeated events would
                    // stack several dialogs.
                    dialog.show(childFragmentManager, "DELETE_VIDEO_REQUEST_CODE")
                }
            }
        }
    }
}
