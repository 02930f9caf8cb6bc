/*
 * Starts or stops camera video recording when the drill execution view model emits a recording
 * command; every command, including null, first hides the instruction overlay.
 */
package app.drills.execute

import android.view.View
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.drills.drillExecute.DrillExecuteFragment
import app.play.playform.features.drills.drillExecute.DrillExecuteInstractionView
import app.ui.helpers.AppLogger
import java.io.File
import java.util.Calendar

internal class RecordingEventObserver(private val fragment: DrillExecuteFragment) : Observer<ExecuteDrillViewModel.RecordingCommand?> {

    override fun onChanged(command: ExecuteDrillViewModel.RecordingCommand?) {

        AppLogger.debug("ExecuteDrillFragment_1", "handleRecordingEvent(), " + command)

        fragment.requireView().findViewById<DrillExecuteInstractionView>(R.id.drillInstractionView).setVisibility(View.GONE)

        command ?. let {

            when {

                it is ExecuteDrillViewModel.RecordingCommand.StartRecordingVideo -> {

                    // The recording limit is twice the remaining drill time; for example, 15000
                    // remaining millis give a limit of 30000 passed to takeVideo.
                    val maxDuration = (fragment.viewModel.remainingMillis.toInt()) * 2

                    val cameraView = fragment.cameraView

                    // Each recording gets a new file in the application cache directory, named
                    // from the current time in milliseconds followed by _video.mp4. When there is
                    // no camera view, nothing is recorded.
                    cameraView ?. takeVideo(File(fragment.getContext()?.getApplicationContext()?.getCacheDir(), Calendar.getInstance().getTimeInMillis().toString() + "_video.mp4"), maxDuration)

                }
                it is ExecuteDrillViewModel.RecordingCommand.StopRecordingVideo -> {

                    val cameraView = fragment.cameraView
                    // Stopping does nothing when the camera view is null.
                    cameraView ?. stopVideo()
                }

            }
        }
    }
}
