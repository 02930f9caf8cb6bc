/*
 * When a non-null drill version is observed, fills the fragment's videoPart player with the view
 * model's videoFile and passes null for the other four arguments; a null value returns early and
 * leaves the player unchanged.
 */
package app.practice.done

import app.play.playform.features.practice.practiceDone.PracticeDoneFragment
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.models.v2.DrillVersion
import app.play.playform.views.custom_views.AnimatedVideoPlayerView

class DrillVersionObserver<T>(private val fragment: PracticeDoneFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val drillVersion = t as DrillVersion? ?: return
        fragment
            .requireView()
            .findViewById<AnimatedVideoPlayerView>(R.id.videoPart)
            .setVideoInfo2(
                null,
                null,
                fragment.viewModel.videoFile,
                null,
                null
            )
    }
}
