/*
 * Declares the chosen-date callback and one shared Calendar, created when the companion first
 * loads.
 */
package app.ui.common

import java.util.Calendar
import java.util.Date

class DatePickerUtils() {
    interface DateChangeListener {
        fun onDateSelected(date: Date)
    }

    companion object {
        val today: Calendar = Calendar.getInstance()
    }
}
