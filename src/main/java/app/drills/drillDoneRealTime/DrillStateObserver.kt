/*
 * Turns one-off events from DrillDoneRealTimeViewModel into actions on DrillDoneRealTimeFragment.
 * These actions are going back, closing with an in-app review prompt, showing an instruction video
 * dialog, and sharing a snapshot of the score view. onChanged casts every value to Event, so this
 * observer may only observe a stream of those events.
 */
package app.drills.drillDoneRealTime

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.data2.InAppReviewManager
import app.play.playform.features.drills.drillDoneRealTime.DrillDoneRealTimeFragment
import app.play.playform.views.custom_views.DrillScoreView
import app.drills.dialog.VideoInstructionDialog
import app.ui.helpers.AppLogger

class DrillStateObserver<T>(private val fragment: DrillDoneRealTimeFragment) : Observer<T>{
    override fun onChanged(it: T) {
        // The unchecked cast throws ClassCastException if the observed data carries anything other
        // than an Event.
        when (val event = it as DrillDoneRealTimeViewModel.Event){

            is DrillDoneRealTimeViewModel.Event.OnBackClicked-> fragment.handleBack()
            is DrillDoneRealTimeViewModel.Event.OnCloseClicked ->{
                try {
                    // A failed review prompt is only logged, so closing still reaches
                    // finishActivity.
                    InAppReviewManager().activateReview(fragment.requireActivity())
                } catch (e: Exception) {
                    AppLogger.errorWithException(
                        "DrillsOpeningFragment",
                        "activateReview(), failed",
                        e
                    )
                }
                fragment.finishActivity()
            }
            is DrillDoneRealTimeViewModel.Event.OpenVideo -> {
                // A null url shows nothing; otherwise the url reaches VideoInstructionDialog under
                // the challenge_instruction_video argument key.
                event.url?.let { url->
                    VideoInstructionDialog().apply {
                        arguments = Bundle().apply {
                            putString("challenge_instruction_video", url)
                        }
                    }.show(fragment.childFragmentManager, null)
                }
            }
            is DrillDoneRealTimeViewModel.Event.ShareResult -> {
                // The score view is made visible only for the capture and is hidden again
                // afterwards, even when capturing or sharing throws.
                fragment.requireView().findViewById<DrillScoreView>(R.id.shareResultView).visibility = View.VISIBLE

                try {
                    val scoreView: View = fragment.requireView().findViewById<DrillScoreView>(R.id.shareResultView)
                    val bitmap: Bitmap? = fragment.repository.captureView2(scoreView)
                        // A null bitmap skips sharing silently, without showing the failure toast.
                        bitmap?.let {
                                fragment.sessionRepository.shareBitmap(it)
                        }
                } catch (e: Exception) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Failed to create Image",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                fragment.requireView().findViewById<DrillScoreView>(R.id.shareResultView).visibility = View.INVISIBLE
            }

        }
    }

}
