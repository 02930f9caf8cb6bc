/*
 * Loops a video: when the player reports the ended state, it seeks whichever player the shared
 * reference holds back to the start, and an empty reference is ignored.
 */
package app.play.playform.features.workouts.theWorkout.instractions

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlin.jvm.internal.Ref

class ReplayOnEndListener(val playerRef: Ref.ObjectRef<SimpleExoPlayer?>) : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // 4: playback has ended, rewind to the start
        if (state == 4) {
            playerRef.element?.seekTo(0, 0L)
        }
    }
}
