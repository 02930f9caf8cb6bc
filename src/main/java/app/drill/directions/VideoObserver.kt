/*
 * Pushes the instructional video URL of each non-null DrillVersion into the fragment's
 * AnimatedVideoPlayerView with id videoPart, passing null for the other four arguments. A null
 * version leaves the player unchanged.
 */
package app.drill.directions

import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.drills.drillInstractions.DrillInstractionsFragment
import app.play.playform.models.v2.DrillVersion
import app.play.playform.views.custom_views.AnimatedVideoPlayerView

class VideoObserver(private val fragment: DrillInstractionsFragment) :
    Observer<DrillVersion?> {
    override fun onChanged(t: DrillVersion?) {
        t?.let {
            fragment.requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart).setVideoInfo2(
                null,
                null,
                it.instructionalVideo,
                null,
                null
            )
        }
    }
}
