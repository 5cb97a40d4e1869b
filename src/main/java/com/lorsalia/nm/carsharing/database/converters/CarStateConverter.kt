/*
 * Stores CarState by constant name; a null or unknown name, such as one from a renamed constant,
 * reads back as null.
 */
package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.lorsalia.nm.carsharing.beans.v3.CarState

class CarStateConverter {

    @TypeConverter
    fun fromString(value: String?):CarState?{
        return CarState.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun fromServiceType(carState: CarState):String?{
        return carState.name
    }
}
