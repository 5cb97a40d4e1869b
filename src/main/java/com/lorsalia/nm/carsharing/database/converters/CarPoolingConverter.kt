package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lorsalia.nm.carsharing.beans.v3.CarPooling

/**
 * The booking actions' CarPooling object is kept as JSON in its one carPooling column.
 */
class CarPoolingConverter {

    /**
     * Room reads the column through this. A null column gives a null CarPooling, since Gson
     * returns null for null input.
     */
    @TypeConverter
    fun fromString(value: String?): CarPooling? {
        return Gson().fromJson(value, CarPooling::class.java)
    }

    @TypeConverter
    fun fromCarPooling(carPooling: CarPooling): String? {
        return Gson().toJson(carPooling)
    }
}
