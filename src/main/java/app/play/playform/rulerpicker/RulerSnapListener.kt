/*
 * Reacts when the ruler picker settles on a position: it highlights that row in the adapter,
 * reports a value to the listener, and scrolls the row into view.
 */
package app.play.playform.rulerpicker

import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.views.custom_views.rulerView.RulerPicker
import app.ui.helpers.AppLogger

class RulerSnapListener(private val picker: RulerPicker) : RulerPicker.SnapListener {

    override fun onSnapPosition(position: Int) {
        AppLogger.debug(
            "RulerPicker",
            "onSnapPositionChange(),heightPickerRecyclerView position $position"
        )
        picker.adapter.setSelectedValuePosition(position)
        // The reported value is the position plus 99, so position 0 reports 99 and position 81
        // reports 180; with no listener set, nothing is reported.
        picker.valueListener?.onValueChange(position + 99)
        picker.findViewById<RecyclerView>(R.id.heightPickerRecyclerView).smoothScrollToPosition(position)
    }
}
