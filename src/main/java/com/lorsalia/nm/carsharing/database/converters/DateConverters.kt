/*
 * Stores Date as epoch milliseconds in a Long column; null passes through as null in both
 * directions.
 */
package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverters {

    @TypeConverter
    fun fromLong(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
