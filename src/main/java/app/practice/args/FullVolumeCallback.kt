package app.practice.args

import app.ui.helpers.MediaPlayerController

/**
 * Undoes the 0.3 volume set in PracticeStateObserver. Does nothing when mediaPlayer is null.
 */
class FullVolumeCallback(private val fragmentHolder: FragmentHolder) : MediaPlayerController.CompletionCallback {
    override fun onPlaybackCompleted() {
        fragmentHolder.fragment.mediaPlayerController.mediaPlayer?.setVolume(1f, 1f)
    }
}
