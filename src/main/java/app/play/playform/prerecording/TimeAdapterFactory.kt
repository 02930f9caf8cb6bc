/*
 * Creates a time adapter whose tap callback leads back to this factory's selector view.
 */
package app.play.playform.prerecording

import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView

/**
 * view is public so that TimeItemSelectListener can reach it through the factory.
 */
class TimeAdapterFactory(val view: PrerecordingTimeSelectorView) : () -> PrerecordingTimeAdapter {
    override fun invoke(): PrerecordingTimeAdapter {
        return PrerecordingTimeAdapter(TimeItemSelectListener(this))
    }
}
