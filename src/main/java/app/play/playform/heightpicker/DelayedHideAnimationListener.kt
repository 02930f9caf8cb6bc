/*
 * Once an animation ends, waits 4000 ms and then calls hideCoachAndRestart on the player view. It
 * checks isReleased both before scheduling and when the delayed task runs.
 */
package app.play.playform.heightpicker

import android.view.animation.Animation
import app.play.playform.views.custom_views.AnimatedVideoPlayerView
import app.ui.helpers.AppLogger

class DelayedHideAnimationListener(private val view: AnimatedVideoPlayerView) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        AppLogger.debug("AnimatedVideoPlayerView", "onAnimationEnd(), ")
        if (!view.isReleased) {
            view.postDelayed({
                // Checked again because the view may be released during the four-second wait.
                if (!view.isReleased) view.hideCoachAndRestart()
            }, 4000L)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
        AppLogger.debug("AnimatedVideoPlayerView", "onAnimationRepeat(), ")
    }

    override fun onAnimationStart(animation: Animation?) {
        AppLogger.debug("AnimatedVideoPlayerView", "onAnimationStart(), ")
    }
}
