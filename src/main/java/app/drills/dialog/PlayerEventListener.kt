/*
 * ExoPlayer event listener; state changes trigger no action here.
 */
package app.drills.dialog

import com.google.android.exoplayer2.Player

class PlayerEventListener : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState:Int) {}

}
