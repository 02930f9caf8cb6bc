/*
 * Handles the view model's one-shot events for PracticeModeFragment. A completion event navigates
 * to the practice record screen. An audio event lowers the regular player to 30% volume and plays
 * the requested clip on the fragment's full-volume player. If a clip fails to start, the error is
 * logged and the regular volume is restored at once.
 */
package app.practice.args

import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils
import app.play.playform.features.practice.practiceMode.PracticeModeFragment
import app.ui.helpers.AppLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PracticeStateObserver(private val fragment: PracticeModeFragment): Observer<PracticeModeViewModel.PracticeEvent> {
    override fun onChanged(event: PracticeModeViewModel.PracticeEvent) {
        when (event) {
            is PracticeModeViewModel.PracticeEvent.OnPracticeComplete -> { // The moment the practice actually completed
                AppUtils.safeNavigateToDirections(fragment, app.play.playform.features.practice.practiceStart2.ToPracticeRecordDirections(fragment.viewModel.practiceId, fragment.viewModel.drillVersionId, true, null))
            }
            is PracticeModeViewModel.PracticeEvent.OnPlayAudio -> {
                // Runs on GlobalScope's default dispatcher, so the work of setting up playback
                // happens off the thread that delivered the event.
                GlobalScope.launch {
                    fragment.regularPlayer.mediaPlayer?.setVolume(0.3f, 0.3f)
                    if (event.any is Int) {
                        val mediaController = fragment.fullVolumePlayer
                        try {
                            // MediaPlayer.create returns null on failure. Assigning that null to
                            // this non-null type throws, and the catch below handles it like any
                            // other start error.
                            val player: MediaPlayer = MediaPlayer.create(mediaController.context, event.any)
                            mediaController.play(player, false)
                        } catch (e: Exception) {
                            AppLogger.debug("MediaPlayerHelper > start", e.localizedMessage ?: "")
                            fragment.regularPlayer.mediaPlayer?.setVolume(1.0f, 1.0f)
                        }
                    } else if (event.any is String) {
                        val mediaController = fragment.fullVolumePlayer
                        try {
                            val uri = Uri.parse(event.any)
                            val player: MediaPlayer = MediaPlayer.create(mediaController.context, uri)
                            mediaController.play(player, false)
                        } catch (e: Exception) {
                            AppLogger.debug("MediaPlayerHelper > start", e.localizedMessage ?: "")
                            fragment.regularPlayer.mediaPlayer?.setVolume(1.0f, 1.0f)
                        }
                    }
                }
            }
        }
    }
}
