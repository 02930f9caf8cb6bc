/*
 * Holds the chosen date as LiveData and turns it into day, month and year strings for display.
 * Each text LiveData runs a DateFieldExtractor on every change of selectedDate, so setting that
 * one value updates all three fields. getSelectedDate falls back to the current time when the
 * LiveData holds null, and isUsLocale records whether the default locale was Locale.US when the
 * view model was created.
 */
package app.play.playform.heightpicker

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.ui.common.DatePickerUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateViewModel : ViewModel() {

    // Formats one field of the date: 0 day (two digits), 1 month (two digits), 2 year.
    class DateFieldExtractor(private val index: Int) : Function<Date?, String?> {
        /**
         * Puts the input on the calendar from DatePickerUtils.today, then reads only the field
         * chosen by index.
         */
        override fun apply(input: Date?): String? {
            val calendar = DatePickerUtils.today
            calendar.time = input
            return when (index) {
                0 -> {
                    val day = calendar[Calendar.DAY_OF_MONTH]
                    val dayText = day.toString()
                    // Pads single digits, so day 7 gives "07" and day 12 stays "12".
                    if (day < 10) "0$dayText" else dayText
                }
                1 -> {
                    // Calendar.MONTH counts from 0, so March is 2 and becomes 3, then padded to
                    // "03".
                    val month = calendar[Calendar.MONTH] + 1
                    val monthText = month.toString()
                    if (month < 10) "0$monthText" else monthText
                }
                2 -> {
                    calendar[Calendar.YEAR].toString()
                }
                else -> throw NullPointerException()
            }
        }

        companion object {

            val DAY = DateFieldExtractor(0)
            val MONTH = DateFieldExtractor(1)
            val YEAR = DateFieldExtractor(2)
        }
    }

    fun getSelectedDate(): Date {
        return selectedDate.value ?: Calendar.getInstance().time
    }

    /**
     * Must stay declared before dayText, monthText and yearText, since property initializers run
     * in order and map needs its source.
     */
    val selectedDate = MutableLiveData(Calendar.getInstance().time)
    /**
     * Read once at construction, so a later change of the default locale does not update it.
     */
    val isUsLocale = MutableLiveData(Locale.getDefault() == Locale.US)

    val dayText: LiveData<String?> = Transformations.map(selectedDate, DateFieldExtractor.DAY)
    val monthText: LiveData<String?> = Transformations.map(selectedDate, DateFieldExtractor.MONTH)
    val yearText: LiveData<String?> = Transformations.map(selectedDate, DateFieldExtractor.YEAR)
}
