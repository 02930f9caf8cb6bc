/*
 * Click listener that flips the expanded state of the held time selector view.
 */
package app.play.playform.prerecording

import android.view.View
import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView

class ExpandClickListener(private val view: PrerecordingTimeSelectorView) : View.OnClickListener {

    /**
     * The clicked view v is ignored; only the held selector changes.
     */
    override fun onClick(v: View?) {
        this.view.expanded = !this.view.expanded
    }

}
