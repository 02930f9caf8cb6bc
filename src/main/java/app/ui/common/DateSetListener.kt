/*
 * Turns a DatePickerDialog's choice into a Date for a DateChangeListener.
 */
package app.ui.common

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

class DateSetListener(
    val calendar: Calendar,
    val callback: DatePickerUtils.DateChangeListener
) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only year, month and day change; the calendar keeps its time of day.
        calendar.set(year, month, dayOfMonth)
        callback.onDateSelected(calendar.time)
    }
}
