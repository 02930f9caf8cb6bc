/*
 * When playback completes, sets the regular player back to full volume, undoing the 0.3 ducking
 * that PracticeStateObserver applies before it plays audio.
 */
package app.practice.args

import app.play.playform.features.practice.practiceMode.PracticeModeFragment
import app.ui.helpers.MediaPlayerController

class FullVolumeCallback(private val fragment: PracticeModeFragment) : MediaPlayerController.CompletionCallback {
    override fun onPlaybackCompleted() {
        fragment.regularPlayer.mediaPlayer?.setVolume(1f, 1f)
    }
}
