package it.lynx.connect.utils

import it.lynx.connect.graphics.components.doubleline.TimeBottomElement
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeUtils {
    private const val DEFAULT_STEP_MINUTES = 15

    /**
     * Formats in the device time zone, or in UTC when isUTC is set; a null date gives null.
     */
    fun dateToString(date: Date?, format: String, isUTC: Boolean = false): String? {
        if (date == null) return null
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe.
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        if (isUTC) formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    /**
     * The first step boundary after date, e.g. 10:07 and 10:00 give 10:15 with 15-minute steps;
     * 23:50 gives 00:00.
     */
    fun getNextTimeStep(date: Date, stepMinutes: Int): TimeBottomElement.Time {
        // Hour and minute are read in the device time zone; seconds are ignored.
        val calendar = Calendar.getInstance().apply { time = date }
        val minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // Example with a 15-minute step at 23:50: 1430/15=95, +1=96, ×15=1440, %1440=0, which
        // gives 00:00. stepMinutes must be above 0, or the division throws.
        val next = (minutes / stepMinutes + 1) * stepMinutes % (24 * 60)
        return TimeBottomElement.Time(next / 60, next % 60)
    }

    /**
     * The step boundary at or before date, e.g. 10:07 gives 10:00.
     */
    fun getActualTimeStep(date: Date, stepMinutes: Int = DEFAULT_STEP_MINUTES): TimeBottomElement.Time {
        val calendar = Calendar.getInstance().apply { time = date }
        val minute = calendar.get(Calendar.MINUTE)
        // Example with a 15-minute step at 10:07: 7 - 7%15 = 0, which gives 10:00. Rounding works
        // within the hour only.
        return TimeBottomElement.Time(calendar.get(Calendar.HOUR_OF_DAY), minute - minute % stepMinutes)
    }

    fun fromMinutesToMillis(minutes: Int): Long = TimeUnit.MINUTES.toMillis(minutes.toLong())
}
