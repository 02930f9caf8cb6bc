/*
 * Forwards a tapped time item, together with the factory's selector view, to the view's
 * onTimeSelected handler.
 */
package app.play.playform.prerecording

import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView

class TimeItemSelectListener(private val owner: TimeAdapterFactory) : (PrerecordingTimeItem) -> Unit {
    override fun invoke(timeItem: PrerecordingTimeItem) {
        PrerecordingTimeSelectorView.onTimeSelected(this.owner.view, timeItem)
    }
}
