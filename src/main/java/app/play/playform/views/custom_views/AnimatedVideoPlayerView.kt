/*
 * Shows a looping ExoPlayer video with a coach image and signature, wired to its layout through
 * data binding. setVideoInfo2 stores the video and coach details and then calls startVideo.
 * startVideo builds a player only when a path is set and no player is attached, and loads the
 * source without playing it. Playback begins with startPlayer2, which prepares the source.
 * pauseAndRelease releases and detaches the player, so a later startVideo or resume2 builds a new
 * one. isReleased follows window attachment and release, and it gates resetAndStart.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.glide.transform.CropCircleWithBorderTransformation
import app.play.playform.R
import app.play.playform.databinding.VideoPlayerBinding2
import app.play.playform.heightpicker.BaseCustomView
import app.play.playform.heightpicker.PlayerStateListener
import app.ui.helpers.AppLogger
import app.ui.helpers.UiUtilsImpl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.io.File
import kotlinx.android.synthetic.main.view_animated_video.view.coachImage as v_coachImage
import kotlinx.android.synthetic.main.view_animated_video.view.coachSignature as v_coachSignature
import kotlinx.android.synthetic.main.view_animated_video.view.overlayTextView as v_overlayTextView
import kotlinx.android.synthetic.main.view_animated_video.view.theVideoPlayer as v_theVideoPlayer
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class AnimatedVideoPlayerView : BaseCustomView, KoinComponent {

    /**
     * The layout observes these LiveData fields through the binding, whose lifecycleOwner is set
     * in init. They are written with postValue, so any thread may update them.
     */
    val showFullScreenButton = MutableLiveData<Boolean>(false)
    val overlayText = MutableLiveData<String>()
    val coachSignatureStr = MutableLiveData<String>()

    var videoId: String? = null
    var videoName: String? = null
    var videoPath: String? = null

    var coachImageUrl: String? = null
    var coachSignatureText: String? = null

    private fun setCoachImage(imageUrl: String?) {

        // A null or empty URL returns early, keeping the previous coachImageUrl and the image
        // already shown.
        if (imageUrl.isNullOrEmpty()) return
        coachImageUrl = imageUrl
        AppLogger.debug("AnimatedVideoPlayerView", "setCoachImage(), setted to $imageUrl")
        // The image is cropped to a circle with a white border, built with argument 2. The
        // placeholder shows while the image loads, and DiskCacheStrategy.ALL caches both the
        // source and the transformed result.
        Glide.with(context).load(imageUrl)
            .placeholder(R.drawable.rounded_userpic_placeholder)
            .centerInside()
            .apply(
                RequestOptions.bitmapTransform(
                    CropCircleWithBorderTransformation(
                        2,
                        uiUtilsImpl.getColorCompat(R.color.white)
                    )
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(v_coachImage)
    }

    private fun setCoachSignature(signature: String?) {

        if (signature.isNullOrEmpty()) return
        coachSignatureText = signature
        // postValue delivers the value on the main thread later, so the bound text can lag
        // coachSignatureText briefly.
        coachSignatureStr.postValue(signature)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    /**
     * inject() resolves lazily on first access through getKoin(). It is therefore available in
     * setCoachImage even though it is declared after the constructor.
     */
    private val uiUtilsImpl: UiUtilsImpl by inject()

    fun setShowFullScreenButton(isVisible: Boolean) {
        showFullScreenButton.postValue(isVisible)
    }


    companion object {

        private const val DEFAULT_INT = 0
    }

    /**
     * Set true by detaching or pauseAndRelease, and false by attaching or resume2. Only
     * resetAndStart reads it.
     */
    var isReleased: Boolean = false

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isReleased = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isReleased = true
    }

    init {

        // The layout is inflated with attachToParent set to true, so it becomes this view's child.
        // The synthetic v_ view references depend on that. Setting videoPlayer exposes this view's
        // LiveData to the layout.
        val binding = VideoPlayerBinding2.inflate(inflater, this, true)
        binding.lifecycleOwner = getViewLifecycleOwner()
        binding.videoPlayer = this

        AppLogger.debug("AnimatedVideoPlayerView", "inflateBinder(), ")
    }

    fun resume2() {
        AppLogger.debug("AnimatedVideoPlayerView", "resume(), ")
        // startVideo builds a player only if none is attached and a path is set. The new player
        // stays paused until startPlayer2.
        startVideo()
        isReleased = false
    }

    fun pauseAndRelease() {

        AppLogger.debug("AnimatedVideoPlayerView", "pause(), ")
        AppLogger.debug("AnimatedVideoPlayerView", "releaseVideoPlayer(), ")

        v_theVideoPlayer.player?.run {
            this.stop()
            this.release()
        }
        // Clearing the reference after release is what lets startVideo create a fresh player
        // later.
        v_theVideoPlayer.player = null

        isReleased = true
    }

    fun resetAndStart() {
        // After release there may be no player, so the call does nothing.
        if (isReleased) return

        v_overlayTextView.visibility = View.GONE
        // The arguments are seekTo(windowIndex, positionMs), so this seeks to window 0 at 1 ms.
        // hideCoachAndRestart seeks to 0 ms.
        v_theVideoPlayer?.player?.seekTo(0, 1)
        startPlayer2()
    }

    fun hideCoachAndRestart() {
        v_coachSignature.visibility = View.GONE
        v_coachImage.visibility = View.GONE
        v_theVideoPlayer?.player?.seekTo(0, 0)
        startPlayer2()
    }

    fun startPlayer2() {

        AppLogger.debug("AnimatedVideoPlayerView", "startPlayer(), ")

        // playWhenReady is set before prepare, so playback starts once the source is ready. With
        // no player attached, both calls are skipped.
        v_theVideoPlayer.player?.setPlayWhenReady(true)
        v_theVideoPlayer.player?.run { this.prepare() }
    }

    fun setVideoInfo2(
        id: String?,
        name: String?,
        videoPath: String?,
        coachImage: String?,
        coachSignature: String?
    ) {
        AppLogger.debug("AnimatedVideoPlayerView", "setVideoInfo(), ")
        videoId = id
        videoName = name
        this.videoPath = videoPath

        setCoachImage(coachImage)
        setCoachSignature(coachSignature)

        startVideo()
    }

    fun startVideo() {

        AppLogger.debug("AnimatedVideoPlayerView", "start(), ")
        AppLogger.debug("AnimatedVideoPlayerView", "setInstrationVideo2(), ")

        // A null or empty path skips setup. An existing player is kept, so a later call with a new
        // path leaves the current source in place.
        if (!videoPath.isNullOrEmpty()) {

            if (v_theVideoPlayer.player == null) {
                val player = SimpleExoPlayer.Builder(context).build()

                player.playWhenReady = false
                // The controller hides 2000 ms after it is shown, and a touch hides it as well.
                v_theVideoPlayer.controllerShowTimeoutMs = 2000
                v_theVideoPlayer.showController()
                v_theVideoPlayer.setControllerHideOnTouch(true)

                // Looks up the player view inside the outer player view
                val pView: PlayerView = v_theVideoPlayer.v_theVideoPlayer
                pView.player = player

                val video = videoPath?:""
                // A prefix of http covers https too. Other strings pass through File(...).path,
                // and a plain path such as /sdcard/v.mp4 parses to a URI with no scheme, which the
                // default data source reads as a local file.
                val videoAddress: String = if (video.startsWith("http")) {
                    video
                } else {
                    File(video).path
                }

                val zoom_in_uri = Uri.parse(videoAddress)
                val dataSource = DefaultDataSourceFactory(context, "playform-player")

                val mediaSource = ProgressiveMediaSource
                    .Factory(dataSource)
                    .createMediaSource(zoom_in_uri)
                // LoopingMediaSource repeats the clip endlessly.
                loadVideo(LoopingMediaSource(mediaSource), player)


            }
        }
    }

    private fun loadVideo(vSource: MediaSource, player: SimpleExoPlayer) {

        AppLogger.debug("TestPLAYER", "loadVideo(), ")
        player.playWhenReady = false
        // The source is set here but not prepared. startPlayer2 prepares it.
        player.setMediaSource(vSource, false)


        // A listener is added once per built player, because loadVideo runs only when startVideo
        // creates a new player.
        player.addListener(PlayerStateListener(this, "TestPLAYER", player))


    }





}
