/*
 * Forwards a date picker callback into a DateView by storing the date in its model first, then
 * notifying its listener if one is set.
 */
package app.play.playform.heightpicker

import app.ui.common.DatePickerUtils
import app.play.playform.views.custom_views.DateView
import java.util.Date

class DateViewListener(private val dateView: DateView) : DatePickerUtils.DateChangeListener {

    override fun onDateSelected(date: Date) {
        dateView.viewModel.selectedDate.value = date
        dateView.listener?.onChange()
    }

}
