/*
 * Plays one video with ExoPlayer. start() builds the intent with a mode and a path. On first
 * creation, onCreate turns them into a VideoSource posted to the view model's sources, which a
 * VideoSourceObserver holding this activity then observes. A player is built in onStart (SDK above
 * 23) or onResume, and released in onPause and onStop. Before each release, the position, window
 * index and playWhenReady are saved in fields. When initializePlayer builds the next player, it
 * prepares lastMediaSource again, so playback resumes where it stopped.
 */
package app.play.playform.features.video_player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.play.playform.R
import app.play.playform.features.LangSupportBaseActivity
import app.video.VideoPlayerViewModel
import app.video.VideoSourceObserver
import kotlinx.android.synthetic.main.activity_play_video.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class PlayVideoActivity : LangSupportBaseActivity() {

    private val viewModel by viewModel<VideoPlayerViewModel>()

    private var player: SimpleExoPlayer? = null
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L
    /**
     * The source last passed to preparePlayer; it outlives any one player so a new player can be
     * prepared with it.
     */
    private var lastMediaSource: MediaSource? = null

    companion object {

        const val PLAY_VIDEO_RES_KEY = "play_video_res"
        const val PLAY_VIDEO_PATH_KEY = "play_video_path"
        const val PLAY_VIDEO_MODE_KEY = "play_video_mode"

        const val FROM_SERVER_MODE = 188
        const val FROM_FILE_MODE = 189
        const val FROM_RESOURCE_MODE = 190

        @JvmStatic
        fun start(context: Context, path: String?, localMode: Boolean) {
            val intent = Intent(context, PlayVideoActivity::class.java)

            // localMode true gives FROM_FILE_MODE and false gives FROM_SERVER_MODE; start never
            // sets PLAY_VIDEO_RES_KEY.
            if (localMode) {
                intent.putExtra(PLAY_VIDEO_MODE_KEY, FROM_FILE_MODE)
            } else {
                intent.putExtra(PLAY_VIDEO_MODE_KEY, FROM_SERVER_MODE)
            }

            intent.putExtra(PLAY_VIDEO_PATH_KEY, path)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_video)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // After recreation this is skipped, and the sources value posted earlier is redelivered
        // when the observer below attaches.
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null) {
                // getInt gives 0 for a missing key, which matches no mode and falls to the else
                // branch.
                val mode = extras.getInt(PLAY_VIDEO_MODE_KEY)
                val path = extras.getString(PLAY_VIDEO_PATH_KEY)
                val res = extras.getInt(PLAY_VIDEO_RES_KEY, -1)
                // Unknown modes play the path as a file.
                when (mode) {
                    FROM_SERVER_MODE -> if (path != null) {
                        // postValue delivers on the main thread later, and LiveData hands the
                        // latest value to the observer once it is active, so observing after
                        // posting still receives it.
                        viewModel.sources.postValue(VideoPlayerViewModel.VideoSource.VideoFromServer(path))
                    }
                    FROM_FILE_MODE -> if (path != null) {
                        viewModel.sources.postValue(VideoPlayerViewModel.VideoSource.VideoFromFile(path))
                    }
                    // Posted even when res is -1, which it is whenever the key is absent.
                    FROM_RESOURCE_MODE ->
                        viewModel.sources.postValue(VideoPlayerViewModel.VideoSource.VideoFromRes(res))
                    else -> if (path != null) {
                        viewModel.sources.postValue(VideoPlayerViewModel.VideoSource.VideoFromFile(path))
                    }
                }
            }
        }

        viewModel.sources.observe(
                this,
                VideoSourceObserver(this)
        )

        playerViewActCloseBtn.setOnClickListener {
            finish()
        }
    }

    fun initializePlayer() {
        player = SimpleExoPlayer.Builder(this).build()

        // Bind the player to the view.
        playerViewAct.player = player
        // On a first launch lastMediaSource is still null, so nothing plays until preparePlayer is
        // called with a source.
        lastMediaSource?.let { preparePlayer(it) }
    }

    fun createMediaSource(videoUri: Uri): MediaSource {
        // The string is the user agent for requests made by the data source.
        val dataSourceFactory = DefaultDataSourceFactory(this, "playform-player")
        val mediaSource = ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(videoUri)

        // With one child, the video is window 0, so seeking to a restored currentWindow of 0 stays
        // in range.
        return ConcatenatingMediaSource(mediaSource)
    }

    fun preparePlayer(mediaSource: MediaSource) {
        // Restore the saved playback state and load the source.
        lastMediaSource = mediaSource
        // With no player yet, these calls do nothing, but the source is kept and initializePlayer
        // prepares it later.
        player?.setPlayWhenReady(playWhenReady)
        player?.seekTo(currentWindow, playbackPosition)
        // Both flags false keep the position set by seekTo above instead of resetting it.
        player?.prepare(mediaSource, false, false)

        player?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(isReady: Boolean, state: Int) {
                // Close the screen once playback has ended.
                if (state == 4) {
                    finish()
                }
            }
        })
    }

    fun releasePlayer() {
        // The state is read before release so preparePlayer on the next player can restore it;
        // with no player, the saved fields stay as they are.
        player?.run {
            playbackPosition = this.contentPosition
            currentWindow = this.currentWindowIndex
            playWhenReady = this.playWhenReady
            this.stop(false)
            this.release()
        }
        // A null player tells onResume that a new one must be built.
        player = null
    }

    //region Lifecycle
    override fun onResume() {
        super.onResume()
        playerViewAct.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        // When Util.SDK_INT is above 23, onStart has already made a player, and one is made here only if
        // a pause released it. At 23 or below, the player is always made here.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    public override fun onStart() {
        super.onStart()
        // Above 23, a stop followed by a start builds the player here, and onResume then skips
        // building because player is non-null.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    public override fun onStop() {
        // When onPause has already released, player is null here, so this only keeps player at
        // null and leaves the saved state unchanged.
        releasePlayer()
        super.onStop()
    }

    public override fun onPause() {
        super.onPause()

        // Releasing on every pause means resuming always builds a new player and seeks back to the
        // saved position.
        releasePlayer()
    }
    //endregion

}
