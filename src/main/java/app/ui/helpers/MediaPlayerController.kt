/*
 * Keeps one MediaPlayer at a time and lets a caller pause it while remembering the position, then
 * resume from there. savePosition must come before resume for a seek to happen; otherwise resume
 * simply starts the player where it is.
 */
package app.ui.helpers

import android.content.Context
import android.media.MediaPlayer

class MediaPlayerController(val context: Context) {

    internal var mediaPlayer: MediaPlayer? = null
    private var seekPosition  : Int? = null
    /**
     * Read only when playback completes, so it can be set or swapped after play.
     */
    var completionCallback: CompletionCallback? = null

    fun savePosition() {
        seekPosition = mediaPlayer?.currentPosition
        mediaPlayer?.pause()
    }

    fun play(mediaPlayer: MediaPlayer, isLooping: Boolean) {
        // Stops and releases any previous player before replacing it, so this controller plays one at a time.
        this.mediaPlayer?.stop()
        this.mediaPlayer?.release()
        this.mediaPlayer = mediaPlayer
        this.mediaPlayer?.isLooping = isLooping
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener {
            completionCallback?.onPlaybackCompleted()
        }
    }

    fun resume() {
        seekPosition?.let { mediaPlayer?.seekTo(it) }

        mediaPlayer?.start()
    }

    interface CompletionCallback {
        fun onPlaybackCompleted()
    }
}
