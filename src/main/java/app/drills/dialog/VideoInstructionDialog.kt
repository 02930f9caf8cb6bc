/*
 * Frameless dialog that plays a looping instruction video from the "challenge_instruction_video"
 * argument, with a close button that dismisses it. The player is built on start for API above 23,
 * or on resume for 23 and below. It is released on pause and on stop. Release saves position,
 * window and play-when-ready into fields, and the next build restores them, so playback resumes
 * where it stopped.
 */
package app.drills.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.play.playform.R
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * @brief DIALOG TO DISPLAY VIDEO INFORMATION
 */
class VideoInstructionDialog: DialogFragment() {

    /**
     * Saved player state starts at true, 0 and 0, so the first build plays from the beginning
     * right away.
     */
    var player: SimpleExoPlayer? = null
        private var playWhenReady = true

        private var currentWindow = 0

    private var playbackPosition: Long = 0

    private var videoUrl: String? = null

    /**
     * @brief METHOD CALLED FOR INIT PLAYER
     */
    private fun initializePlayer() {
        var context = context ?: return
        player = SimpleExoPlayer.Builder(context).build()

        val exoView: PlayerView = requireView().findViewById(R.id.challengeVideoInstructionVideoView)

        exoView.player = player

        // Returns before any media is prepared when there is no URL, leaving the player attached
        // but idle.
        val uri = Uri.parse(videoUrl ?: return)

        val factory = activity?.let { activity ->
            DefaultDataSourceFactory(activity, "playform-player")
        }

        val source = factory?.let {
            // LoopingMediaSource repeats the clip without end.
            LoopingMediaSource(ProgressiveMediaSource.Factory(it).createMediaSource(uri))
        } ?: return

        player?.playWhenReady = playWhenReady

        // Seeking before prepare, with both reset flags false, keeps the restored position instead
        // of starting at zero.
        player?.seekTo(currentWindow, playbackPosition)
        player?.prepare(source, false, false)

        player?.addListener(PlayerEventListener())

    }

    /**
     * @brief Method called for release player
     */
    private fun releasePlayer() {

        // Does nothing when no player exists, so calling this from both onPause and onStop is
        // harmless.
        player?.let {

            // Captures state before stop and release so the next initializePlayer can resume from
            // it.
            playbackPosition = it.contentPosition

            currentWindow = it.currentWindowIndex

            playWhenReady = it.playWhenReady

            it.stop(false)

            it.release()

            // Clearing the reference lets onResume see null and build a new player.
            player = null


        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Wires the close icon to DismissClickListener, which calls dismiss on this dialog.
        requireView().findViewById<ImageView>(R.id.challengeVideoInstructionCloseBtn).apply {
            setOnClickListener(DismissClickListener(this@VideoInstructionDialog))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.NoBackgroundDialogTheme)

        arguments?.apply {
            videoUrl = getString("challenge_instruction_video")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =  inflater.inflate(R.layout.video_instruction_dialog, container, false)


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Immersive sticky full screen: status and navigation bars stay hidden until the user
        // swipes, then hide again.
        requireView().findViewById<PlayerView>(R.id.challengeVideoInstructionVideoView).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION


        // Above API 23, onStart already built the player, so it is rebuilt here only if onPause
        // released it.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

}
