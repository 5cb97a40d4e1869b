/*
 * Checks that DateExtension.add moves a date by a Calendar field without changing its input, and
 * that set replaces one field, rolling over out-of-range values.
 */
package it.lynx.connect.extensions

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class DateExtensionTest {

    /**
     * Clearing first zeroes the milliseconds, so dates built from the same fields compare equal;
     * the time is fixed at minute 30, second 15.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 10): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 30, 15) }.time

    @Test
    fun addReturnsANewDateAndCrossesMonthEnd() {
        val start = date(2024, Calendar.JANUARY, 31)

        // January 31 plus one DATE crosses into February 1, keeping the time of day.
        assertEquals(date(2024, Calendar.FEBRUARY, 1), DateExtension.add(start, Calendar.DATE, 1))
        assertEquals(date(2024, Calendar.JANUARY, 31), start)
        // With DateExtension in scope, add is called as an extension; 24 hours reach the same
        // date.
        assertEquals(date(2024, Calendar.FEBRUARY, 1), with(DateExtension) { start.add(Calendar.HOUR_OF_DAY, 24) })
    }

    @Test
    fun setReplacesOneFieldAndRollsOverOutOfRangeValues() {
        val start = date(2024, Calendar.JANUARY, 15)

        val midnight = DateExtension.set(DateExtension.set(start, Calendar.HOUR_OF_DAY, 0), Calendar.MINUTE, 0)
        assertEquals(Calendar.getInstance().apply { clear(); set(2024, Calendar.JANUARY, 15, 0, 0, 15) }.time, midnight)
        // Day 32 of January is past its 31 days and rolls over to February 1.
        assertEquals(date(2024, Calendar.FEBRUARY, 1), DateExtension.set(start, Calendar.DAY_OF_MONTH, 32))
    }
}
