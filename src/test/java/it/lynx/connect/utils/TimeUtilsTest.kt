/*
 * Checks TimeUtils formatting and quarter-hour rounding against dates built in the default time
 * zone, reading rounded results back as HH:mm text.
 */
package it.lynx.connect.utils

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TimeUtilsTest {

    /**
     * Builds a fixed day with 30 seconds; the millisecond field keeps the current clock's value,
     * since Calendar.set with these fields leaves it alone.
     */
    private fun at(hour: Int, minute: Int): Date =
        Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, hour, minute, 30) }.time

    private fun hhmm(time: it.lynx.connect.graphics.components.doubleline.TimeBottomElement.Time) =
        String.format("%02d:%02d", time.hour, time.minute)

    @Test
    fun dateToStringFormatsInUtcOnRequestAndKeepsNull() {
        // Date(0) is the epoch, so with the UTC flag the text is midnight 1970 whatever the
        // machine's zone.
        assertEquals("1970-01-01T00:00:00.000Z", TimeUtils.dateToString(Date(0), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true))
        assertEquals("10:07", TimeUtils.dateToString(at(10, 7), "HH:mm"))
        assertNull(TimeUtils.dateToString(null, "HH:mm"))
    }

    @Test
    fun nextTimeStepIsAlwaysLaterAndWrapsAtMidnight() {
        assertEquals("10:15", hhmm(TimeUtils.getNextTimeStep(at(10, 7), 15)))
        // Exactly 10:00 still moves on to 10:15; 23:50 wraps to 00:00, and hhmm ignores the date,
        // so the day change is not checked.
        assertEquals("10:15", hhmm(TimeUtils.getNextTimeStep(at(10, 0), 15)))
        assertEquals("11:00", hhmm(TimeUtils.getNextTimeStep(at(10, 45), 15)))
        assertEquals("00:00", hhmm(TimeUtils.getNextTimeStep(at(23, 50), 15)))
    }

    @Test
    fun actualTimeStepRoundsDownToTheQuarter() {
        assertEquals("10:00", hhmm(TimeUtils.getActualTimeStep(at(10, 14))))
        assertEquals("23:45", hhmm(TimeUtils.getActualTimeStep(at(23, 59))))
        assertEquals(1_800_000L, TimeUtils.fromMinutesToMillis(30))
    }
}
