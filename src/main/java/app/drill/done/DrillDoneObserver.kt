/*
 * Turns drill-done screen events into actions on the fragment. Back pops to the drills opening
 * screen. Close tries an in-app review, then either prompts the pro upgrade or finishes the
 * activity. Open-video shows an instruction dialog with the URL. A null event does nothing.
 */
package app.drill.done

import app.analytics.EventLogger.AppUtils.safePopBackStack
import android.os.Bundle
import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils
import app.drills.dialog.VideoInstructionDialog
import app.ui.helpers.AppLogger
import app.play.playform.data2.InAppReviewManager
import app.play.playform.R
import app.play.playform.features.drills.drillDone.DrillDoneFragment

class DrillDoneObserver(val fragment: DrillDoneFragment) :
    Observer<DrillDoneViewModel.DrillDoneEvent> {

    override fun onChanged(event: DrillDoneViewModel.DrillDoneEvent?) {
        when (event) {
            null -> Unit
            is DrillDoneViewModel.DrillDoneEvent.OnBackClicked -> {
                fragment.safePopBackStack(R.id.drillsOpeningFragment, false)
            }
            is DrillDoneViewModel.DrillDoneEvent.OnCloseClicked -> {
                // A thrown exception is logged and treated as false, the same as no review shown,
                // so the close flow still continues.
                try {
                    InAppReviewManager().activateReview(fragment.requireActivity())
                } catch (e: Exception) {
                    AppLogger.errorWithException(
                        "DrillsOpeningFragment",
                        "activateReview(), failed",
                        e
                    )
                    false
                }.let {
                    // No review shown and not premium: offer the pro upgrade
                    if (!it && !event.isPremium) {
                        fragment.navigator.logEventWithParamsVarargs("Go-Pro_Prompted")
                        AppUtils.safeNavigateToId(fragment, R.id.goProFragment)
                    } else fragment.finishActivity()
                }

            }
            is DrillDoneViewModel.DrillDoneEvent.OpenVideo -> {
                val url = event.url

                // A null URL shows nothing. Otherwise the URL reaches the dialog under the
                // challenge_instruction_video argument key.
                url?.apply {
                    VideoInstructionDialog().apply {
                        arguments = Bundle().apply {
                            putString("challenge_instruction_video", url)
                        }
                    }.show(fragment.childFragmentManager, null)
                }

            }
        }
    }
}
