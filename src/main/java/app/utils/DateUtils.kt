package app.utils

import android.text.format.DateUtils as AndroidDateUtils
import java.util.Date

/**
 * The time-ago text of a notification ("5 minutes ago"); an empty string with no date.
 */
object DateUtils {

    fun format(date: Date?): String {
        if (date == null) return ""
        return AndroidDateUtils.getRelativeTimeSpanString(
            date.time, System.currentTimeMillis(), AndroidDateUtils.MINUTE_IN_MILLIS
        ).toString()
    }
}
