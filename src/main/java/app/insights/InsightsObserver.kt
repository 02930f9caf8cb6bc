/*
 * Forwards each emitted insight list, null included, to the fragment's adapter for display.
 */
package app.insights

import androidx.lifecycle.Observer
import app.play.playform.models.v2.VideoInsight

class InsightsObserver(private val fragment: InsightsFragment) : Observer<List<VideoInsight>?> {

    override fun onChanged(insights: List<VideoInsight>?) {
        fragment.adapter.submitList(insights)
    }

}
