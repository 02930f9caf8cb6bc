/*
 * Turns each side effect from the drill execution view model into one action on the fragment's
 * view. It can start the instruction video activity, show the help overlay, take a camera snapshot
 * or play a result chime. Every emission first hides the instruction overlay, so the overlay stays
 * visible only after a ShowHelpDialog effect.
 */
package app.drills.execute

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment
import app.play.playform.features.drills.drillExecute.DrillExecuteInstractionView
import app.play.playform.features.video_player.PlayVideoActivity
import app.ui.helpers.AppLogger

internal class AlertEventObserver(private val fragment: DrillExecuteFragment) : Observer<ExecuteDrillViewModel.SideEffect?> {

    override fun onChanged(effect: ExecuteDrillViewModel.SideEffect?) {

        AppLogger.debug("ExecuteDrillFragment_1", "handleAlertEvent(), " + effect)

        // This runs before the null check, so a null effect still hides the overlay.
        val drillExecuteInstractionView = fragment.requireView().findViewById<DrillExecuteInstractionView>(R.id.drillInstractionView)
        drillExecuteInstractionView.setVisibility(View.GONE)

        effect ?. let {

            when {

                it is ExecuteDrillViewModel.SideEffect.ShowChallengeVideoInstructionDialog -> PlayVideoActivity.start(fragment.requireContext(), it.challengeInstructionVideo, true)
                it is ExecuteDrillViewModel.SideEffect.ShowHelpDialog -> fragment.requireView().findViewById<DrillExecuteInstractionView>(R.id.drillInstractionView).setVisibility(View.VISIBLE)
                it is ExecuteDrillViewModel.SideEffect.CaptureScreen -> {

                    AppLogger.debug("ExecuteDrillFragment_1", "handleAlertEvent(), take snapshot - onPictureTaken")

                    val cameraView = fragment.cameraView

                    // Safe call: when there is no camera view, the capture request is dropped
                    // without effect.
                    cameraView ?. takePicture()
                }
                it is ExecuteDrillViewModel.SideEffect.PlaySound -> {

                    // beep true picks the success chime and false picks the failure chime.
                    if (it.beep) {
                        // Each sound gets its own MediaPlayer, which its completion listener
                        // releases once playback ends, so overlapping chimes never share a player.
                        MediaPlayer.create(fragment.getContext(), R.raw.success_chime).apply { setOnCompletionListener { mp -> mp.release() } }.start()
                    } else {
                        MediaPlayer.create(fragment.getContext(), R.raw.failure_chime).apply { setOnCompletionListener { mp -> mp.release() } }.start()
                    }
                }

            }
        }
    }
}
