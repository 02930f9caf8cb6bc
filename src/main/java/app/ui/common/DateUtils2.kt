/*
 * Formats dates as display text and computes an age in whole years. Most formatters build a fresh
 * SimpleDateFormat on each call. formatTimestamp instead uses one long-form format shared through
 * the companion; that format, like TOURNAMENT_RESULT_FORMAT, reads the default locale once, when
 * the companion loads.
 */
package app.ui.common

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils2 {
    object DateFormatter {
        fun formatTimestamp(date: Date?): String? {
            return if (date == null) null else longDateFormat.format(date.time)
        }

        fun formatDate(date: Date?): String {
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            return if (date != null) formatter.format(date) else ""
        }

        fun ageInYears(date: Date): Int {
            val today = Calendar.getInstance()
            val todayDay = today.get(Calendar.DAY_OF_MONTH)
            val todayMonth = today.get(Calendar.MONTH)
            val todayYear = today.get(Calendar.YEAR)

            // The same Calendar is reused for the birth date, so today's day, month and year must
            // be read before this call.
            today.setTime(date)
            val age = todayYear - today.get(Calendar.YEAR)

            // An age is one less while this year's birthday is still ahead: today 10 March 2024
            // and born 15 March 2000 give 24 - 1 = 23.
            return if (todayMonth < today.get(Calendar.MONTH) ||
                todayMonth == today.get(Calendar.MONTH) &&
                todayDay < today.get(Calendar.DAY_OF_MONTH)
            ) age - 1 else age
        }

        /**
         * Gives the same text as formatDate, but returns null instead of an empty string for a
         * null date.
         */
        fun formatDayMonthYear(date: Date?): String? {
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            return if (date != null) formatter.format(date.time) else null
        }

        fun formatDateTime(date: Date?): String {
            if (date != null) {
                val formatter = SimpleDateFormat("dd/MM/yy, HH:mm", Locale.getDefault())
                return formatter.format(date)
            }
            return ""
        }
    }

    companion object {
        @SuppressLint("ConstantLocale")
        private val longDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())

        /** The end date of a tournament result: day and month as two digits, the year as four. */
        @SuppressLint("ConstantLocale")
        @JvmField
        val TOURNAMENT_RESULT_FORMAT = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    }

}
