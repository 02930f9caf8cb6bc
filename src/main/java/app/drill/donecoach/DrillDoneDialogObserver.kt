/*
 * Turns DrillDoneEvent values into actions on the fragment: it navigates back, tries an in-app
 * review and then finishes the activity, or shows an info dialog about the recording session.
 * Values that are not one of the handled events do nothing, because the when has no else branch.
 */
package app.drill.donecoach

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.data2.InAppReviewManager
import app.play.playform.features.drills.drillDoneCoach.DrillDoneCoachFragment
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.views.custom_views.DialogType
import app.ui.helpers.AppLogger

class DrillDoneDialogObserver<T>(private val fragment: DrillDoneCoachFragment) : Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is DrillDoneCoachViewModel.DrillDoneEvent.OnBackClicked -> {
                fragment.navigateToBackDrill()
            }
            is DrillDoneCoachViewModel.DrillDoneEvent.OnCloseClicked -> {
                // A failure to start the review is only logged, so the activity still finishes
                // below. This includes requireActivity throwing when the fragment is detached.
                try {
                    val reviewManager = InAppReviewManager()
                    reviewManager.activateReview(fragment.requireActivity())
                } catch (e: Exception) {
                    AppLogger.errorWithException("DrillsOpeningFragment", "activateReview(), failed", e)
                }
                fragment.finishActivity()
            }
            is DrillDoneCoachViewModel.DrillDoneEvent.OpenVideo -> {
                // the event carries no video url, so there is nothing to open
            }
            is DrillDoneCoachViewModel.DrillDoneEvent.OnShowRecordingSessionPopup -> {
                val drillName = it.drillName
                val drillsNumber = it.drillsNumber
                val title = fragment.repository.getStringWithArgs(2131951893, drillName)
                // The drill count is passed as a string to fill the body text.
                val body = fragment.repository.getStringWithArgs(R.string.drill_done_recording_session_desc, drillsNumber.toString())
                val fragmentManager = fragment.childFragmentManager
                val requestCode = "DRILL_DONE_REQUEST_CODE"
                // show the dialog only once per request code
                if (fragmentManager.findFragmentByTag(requestCode) == null) {
                    // The dialog gets its type, title, body and button through bundle arguments.
                    // It is shown with the request code as its tag, so the findFragmentByTag check
                    // above finds it while it is still attached.
                    val dialog = CommonDialog()
                    val bundle = bundleOf("ARG_DIALOG_TYPE" to DialogType.INFO)
                    bundle.putString("ARG_DIALOG_TITLE", title)
                    bundle.putString("ARG_DIALOG_BODY", body)
                    // The positive button is given as a string resource id, not as a resolved
                    // string.
                    bundle.putInt("ARG_DIALOG_POSITIVE_INT", R.string.drill_done_recording_session_btn)
                    dialog.arguments = bundle
                    dialog.show(fragmentManager, requestCode)
                }
            }
        }
    }
}
