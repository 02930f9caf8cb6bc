/*
 * Shows one workout exercise: a vertical list of its instructions sorted by order and, when the
 * exercise has a video, a player inside a card. setWorkout is the entry point; it releases the
 * current player only when the video address changes, then calls loadVideo, which builds a player
 * only if none is attached. Attaching to a window loads the video and detaching releases the
 * player, so a player exists only while the view is attached.
 */
package app.play.playform.features.workouts.theWorkout.instractions

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.models.WorkoutExercise
import app.workout.instructions.InstructionsAdapter
import app.workout.instructions.VideoClickListener
import kotlinx.android.synthetic.main.view_workout_instraction_view.view.*
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

class WorkoutInstractionView(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {

    /**
     * Bound to the list in init; setWorkout replaces its contents with the sorted instructions.
     */
    val adapter = InstructionsAdapter()

    /**
     * Current video address, where null or empty hides the card; setWorkout compares against it to
     * decide whether the player must be released.
     */
    var video: String? = null

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_workout_instraction_view, this)
        detailInstractions.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        detailInstractions.adapter = adapter
        fullScreen.setOnClickListener(VideoClickListener(this,context))
    }

    fun loadVideo() {

        if (video.isNullOrEmpty()) {
            videoCard.visibility = View.GONE
            return
        }

        videoCard.visibility = View.VISIBLE
        // An existing player is kept; setWorkout releases it first when the video changes.
        if (instractionVideoPlayer?.player != null) return

        // Playback controls hide after two seconds, which is 2000 ms.
        instractionVideoPlayer.controllerShowTimeoutMs =
            TimeUnit.SECONDS.toMillis(2).toInt()
        val MEDIA_URL = video!!

        // Shared with the listener so it can rewind the same player
        val exoPlayer = Ref.ObjectRef<SimpleExoPlayer?>()
        exoPlayer.element = SimpleExoPlayer.Builder(context).build()
        instractionVideoPlayer.setPlayer(exoPlayer.element)
        exoPlayer.element?.setPlayWhenReady(true)
        exoPlayer.element?.seekTo(0, 0L)

        val userAgent = "playform-player"
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(
                context,
                userAgent
            )
        ).createMediaSource(Uri.parse(MEDIA_URL))

        // Both flags are false, so prepare keeps the position set by the seekTo above instead of
        // resetting it.
        exoPlayer.element?.prepare(mediaSource, false, false)
        // The listener holds the same reference as this method, so when this player ends it is
        // rewound while play-when-ready is still set.
        exoPlayer.element?.addListener(ReplayOnEndListener(exoPlayer))
    }

    /**
     * Stops and frees the attached player, then clears it so the next loadVideo builds a new one;
     * with no player attached, only the last line has an effect.
     */
    fun releasePlayer() {
        val player = instractionVideoPlayer?.player
        player?.stop()
        player?.release()
        instractionVideoPlayer.player = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadVideo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()


    }

    /**
     * Exactly one of the two title areas is visible: the top one when isTop is true, the bottom
     * one otherwise.
     */
    fun setIsTopTitle(isTop: Boolean) {
        if (isTop) {
            instractionTop.visibility = View.VISIBLE
            instractionBottom.visibility = View.GONE
        } else {
            instractionTop.visibility = View.GONE
            instractionBottom.visibility = View.VISIBLE
        }
    }

    fun setWorkout(workout: WorkoutExercise) {
        // A changed video replaces the current player; a null video hides the card.
        val newVideo = workout.exercise?.instructionalVideo
        if (newVideo != video) {
            releasePlayer()
        }
        video = newVideo
        loadVideo()

        // The instructions are re-sorted on every call; a null exercise or a null list leaves the
        // adapter's current contents unchanged.
        workout.exercise?.instructions?.let {
            adapter.updateInstructions(it.sortedWith(InstructionOrderComparator()))

        }

    }
}
