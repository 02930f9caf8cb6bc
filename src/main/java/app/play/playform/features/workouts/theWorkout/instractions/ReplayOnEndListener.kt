package app.play.playform.features.workouts.theWorkout.instractions

import kotlin.jvm.internal.Ref
import v.g.a.c.k1
import v.g.a.c.w1

/**
 * Holds the Ref, not the player, so each callback reads whatever player is stored there.
 */
class ReplayOnEndListener(val playerRef: Ref.ObjectRef<w1?>) : k1.c {
    override fun E(playWhenReady: Boolean, state: Int) {
        // 4: playback has ended, rewind to the start
        if (state == 4) {
            playerRef.element?.g(0, 0L)
        }
    }
}
