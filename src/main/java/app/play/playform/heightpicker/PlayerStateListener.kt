/*
 * Drives an intro and outro cycle for an AnimatedVideoPlayerView from ExoPlayer state changes.
 * When the player is ready at position zero, it pauses, hands videoId to the overlay text, hides
 * the coach views and fades the overlay out. OverlayAnimationListener then calls resetAndStart.
 * When playback ends, it hands videoName to the overlay text, shows and fades in the overlay and
 * coach views, and DelayedHideAnimationListener calls hideCoachAndRestart four seconds later. If
 * there is nothing to show in either phase, the view is restarted at once. Any other state hides
 * the overlay text.
 */
package app.play.playform.heightpicker

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.play.playform.views.custom_views.AnimatedVideoPlayerView
import app.ui.helpers.AppLogger
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.android.synthetic.main.view_animated_video.view.coachImage
import kotlinx.android.synthetic.main.view_animated_video.view.coachSignature
import kotlinx.android.synthetic.main.view_animated_video.view.overlayTextView
import kotlinx.android.synthetic.main.view_animated_video.view.theVideoPlayer

class PlayerStateListener(
    private val view: AnimatedVideoPlayerView,
    useVideoAsContinuous: String,
    private val player: SimpleExoPlayer,
) : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        AppLogger.debug("TestPLAYER", "onPlayerStateChanged()," + state + " ")

        when {
            // 3 and 4 are ExoPlayer's STATE_READY and STATE_ENDED. The position check limits the
            // intro to readiness at the very start, so a ready state reached mid-video falls
            // through to the else branch.
            state == 3 && player.currentPosition == 0L -> {
                AppLogger.debug(
                    "TestPLAYER",
                    "onPlayerStateChanged(), Ready " + player.currentPosition
                )
                AppLogger.debug("AnimatedVideoPlayerView", "pausePlayer(), ")
                // Pauses through the player attached to theVideoPlayer, using null-safe calls in
                // case none is attached.
                view.theVideoPlayer.player?.playWhenReady = false
                view.theVideoPlayer.player?.pause()
                // Hands videoId to the view's overlayText through postValue.
                view.overlayText.postValue(view.videoId)
                AppLogger.debug("AnimatedVideoPlayerView", "start(), starting animation")
                // Fades from fully opaque to transparent over 2000 ms at a steady rate.
                val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
                val interpolator: Interpolator = LinearInterpolator()
                alphaAnimation.interpolator = interpolator
                alphaAnimation.duration = 2000
                view.coachSignature.visibility = View.GONE
                view.coachImage.visibility = View.GONE
                // With no videoId there is no intro to fade, so playback restarts immediately.
                if (view.videoId.isNullOrEmpty()) {
                    view.resetAndStart()
                } else {
                    val animationListener = OverlayAnimationListener(view)
                    alphaAnimation.setAnimationListener(animationListener)
                    AppLogger.debug(
                        "AnimatedVideoPlayerView",
                        "start(), animation $alphaAnimation, view: ${view.overlayTextView}"
                    )
                    view.overlayTextView.startAnimation(alphaAnimation)
                    AppLogger.debug("AnimatedVideoPlayerView", "start(), completed")
                }
            }
            state == 4 -> {
                // When the name, coach image URL and signature text are all null or empty, the
                // outro is skipped and the view restarts at once.
                if (view.videoName.isNullOrEmpty()
                    && view.coachImageUrl.isNullOrEmpty()
                    && view.coachSignatureText.isNullOrEmpty())
                {
                    view.hideCoachAndRestart()
                    return
                }

                AppLogger.debug("AnimatedVideoPlayerView", "onVideoComplete(), ")
                // Hands videoName to the view's overlayText through postValue.
                view.overlayText.postValue(view.videoName)
                // Fades in from 20% to full opacity over 2000 ms, speeding up toward the end.
                val alphaAnimation = AlphaAnimation(0.2f, 1.0f)
                val i: Interpolator = AccelerateInterpolator()
                alphaAnimation.interpolator = i
                alphaAnimation.duration = 2000
                AppLogger.debug("AnimatedVideoPlayerView", "start(), completed")
                view.overlayTextView.visibility = View.VISIBLE
                view.coachSignature.visibility = View.VISIBLE
                view.coachImage.visibility = View.VISIBLE
                view.theVideoPlayer.hideController()
                // When the fade-in ends, this listener waits four seconds before hiding the coach
                // views and restarting.
                val delayedHideAnimationListener = DelayedHideAnimationListener(view)
                alphaAnimation.setAnimationListener(delayedHideAnimationListener)
                AppLogger.debug(
                    "AnimatedVideoPlayerView",
                    "start(), animation $alphaAnimation, view: ${view.overlayTextView}"
                )
                view.overlayTextView.startAnimation(alphaAnimation)
                // The same animation instance is started on all three views so they fade in
                // together.
                view.coachSignature.startAnimation(alphaAnimation)
                view.coachImage.startAnimation(alphaAnimation)
            }
            else -> {
                // Covers idle, buffering and mid-video ready states, for example ready after a
                // seek away from zero.
                view.overlayTextView.visibility = View.GONE
            }
        }
    }

    /**
     * The seek and playing-state callbacks only log.
     */
    override fun onSeekProcessed() {
        AppLogger.debug("TestPLAYER", "onSeekProcessed(), ${player.currentPosition}, duration:${player.duration}")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        AppLogger.debug("TestPLAYER", "onIsPlayingChanged(), $isPlaying")
    }
}
