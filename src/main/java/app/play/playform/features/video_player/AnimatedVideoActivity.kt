/*
 * Plays an animated video full screen. onCreate keeps the screen on and reads five string extras
 * into animateVideoPlayer through setVideoInfo2. It also hides the player's full-screen button and
 * makes the close button finish the activity. onResume hides the system bars and starts the video.
 * onPause pauses and releases the player, so every return to the screen goes through startVideo
 * again.
 */
package app.play.playform.features.video_player

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.play.playform.R
import app.play.playform.features.LangSupportBaseActivity
import kotlinx.android.synthetic.main.activity_animated_video.*

class AnimatedVideoActivity : LangSupportBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animated_video)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val extras = intent.extras
        // Without extras, setVideoInfo2 is never called, yet onResume still calls startVideo.
        if (extras != null) {
            val fileKey = extras.getString("PLAY_VIDEO_EXTRA_KEY")
            val openStr = extras.getString("PLAY_OPENING_LINE_KEY")
            val closeStr = extras.getString("PLAY_CLOSING_LINE_KEY")
            val coachImg = extras.getString("PLAY_COACH_IMAGE_KEY")
            val coachSign = extras.getString("PLAY_COACH_SIGNATURE_KEY")
            // Any of the five values may be null if its key is missing from the extras.
            animateVideoPlayer.setVideoInfo2(openStr, closeStr, fileKey, coachImg, coachSign)
        }
        animateVideoPlayer.showFullScreenButton.value = false

        animateVideoPlayerCloseBtn.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        animateVideoPlayer.pauseAndRelease()
    }

    override fun onResume() {
        super.onResume()

        // Immersive sticky mode lets a swipe show the bars for a moment, after which they hide
        // again by themselves.
        animateVideoPlayer?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        animateVideoPlayer.startVideo()
    }
}
