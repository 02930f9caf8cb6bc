package app.ui.common

import app.ui.helpers.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * This object consists of functions that concern formatting time (duration) related texts
 *      for the UI.
 */
object DurationFormatter {

    /**
     * Converts `timeInMilli` milliseconds into "{minutes}{separator}{seconds}", with the
     *      seconds padded to two digits.
     */
    fun formatMinutesSeconds(timeInMilli: Long, separator: String): String {
        // Minutes are not wrapped at 60, e.g. 3,725,000 ms gives 62 and 5, so "62:05" with
        // separator ":".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMilli)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMilli) % 60
        AppLogger.debug("TimeUtils", "convertMillisecondToMSSFormat(), minutes: $minutes, secondsMod:" + seconds)
        val secondsString = String.format("%02d", seconds)
        return "$minutes" + separator + secondsString
    }

    /**
     * Returns the seconds part of `timeInMilli` milliseconds: "0" when it is zero, otherwise
     *      padded to two digits.
     */
    fun formatSeconds(timeInMilli: Long): String {
        val seconds = (timeInMilli / 1000) % 60
        val minutes = (timeInMilli / 1000) / 60
        val hours = minutes / 60
        val days = hours / 24

        // Only the seconds part is returned, e.g. 125,000 ms gives "05" and 120,000 ms gives "0".
        return if (seconds == 0L) seconds.toString() else String.format("%02d", seconds)
    }

    object SafeDateParser {
        // Parses a date-only or a date-time string; returns null when no format matches.
        fun parseDate(epochInStr: String?): Date? {
            var dateConstructor: SimpleDateFormat
            // Null or empty input returns null without logging.
            if (epochInStr.isNullOrEmpty()) return null
            // Exactly 10 characters is parsed as a date only; any other length as date and time.
            val datePartSize = 10 // yyyy-mm-dd
            val acofTempString = epochInStr
            // Check if date string has only yyyy-mm-dd
            if (acofTempString.length == datePartSize) dateConstructor = java.text.SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            )
            else dateConstructor = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
            )
            try {
                // parse(String) stops once the pattern is matched and ignores trailing text, so
                // longer strings with milliseconds or an offset can already be accepted here;
                // parsing is lenient, so out-of-range fields roll over.
                return dateConstructor.parse(acofTempString)
            } catch (e: java.text.ParseException) {
                // Each failure is logged before the next format is tried.
                AppLogger.errorWithException("TimeUtils", "safeParseAnyTime(), ", e)
            }
            // 1st try

             dateConstructor = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                Locale.getDefault()
            )
            try {
                // parse returns a date or throws, so the non-null assertion holds.
                val dateObj = dateConstructor.parse(acofTempString)!!
                // Adds 7,200,000 ms to the parsed instant.
                dateObj.time += (2 * 60 * 60 * 1000).toLong() // plus 2 hours
                return dateObj
            } catch (e: java.text.ParseException) {
                AppLogger.errorWithException("TimeUtils", "safeParseAnyTime(), ", e)
            }
            // 2nd try
             dateConstructor = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                Locale.getDefault()
            )
            try {
                val dateObj = dateConstructor.parse(acofTempString)!!
                dateObj.time += (2 * 60 * 60 * 1000).toLong() // plus 2 hours
                return dateObj
            } catch (e: java.text.ParseException) {
                AppLogger.errorWithException("TimeUtils", "safeParseAnyTime(), ", e)
            }

            // Reached only when all three formats fail.
            return null
        }
    }
}
