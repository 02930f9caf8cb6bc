/*
 * Shows a drill version's instructional video in the practice start fragment's video view whenever
 * the observed version changes; null versions are ignored.
 */
package app.play.playform.features.practice.practiceStart2

import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.practice.practiceStart.PracticeStartFragment
import app.play.playform.models.v2.DrillVersion
import app.play.playform.views.custom_views.AnimatedVideoPlayerView

class InstructionalVideoObserver(private val fragment: PracticeStartFragment) : Observer<DrillVersion?> {
    override fun onChanged(drillVersion: DrillVersion?) {
        drillVersion?.let {
            // requireView throws if the fragment has no view, so this observer must only fire
            // while the view exists.
            fragment.requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart).setVideoInfo2(null, null, it.instructionalVideo, null, null)
        }
    }
}
