/*
 * When its animation ends, restarts the video view through resetAndStart, while start and repeat
 * are only logged. PlayerStateListener uses it to restart playback once the overlay text has faded
 * out.
 */
package app.play.playform.heightpicker

import android.view.animation.Animation
import app.play.playform.views.custom_views.AnimatedVideoPlayerView
import app.ui.helpers.AppLogger

class OverlayAnimationListener(private val view: AnimatedVideoPlayerView) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        AppLogger.debug("AnimatedVideoPlayerView", "onAnimationEnd(), ")
        view.resetAndStart()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        AppLogger.debug("AnimatedVideoPlayerView", "onAnimationRepeat(), ")
    }

    override fun onAnimationStart(animation: Animation?) {
        AppLogger.debug("AnimatedVideoPlayerView", "onAnimationStart(), ")
    }
}
