/*
 * Stores a whole VehicleStatus as one JSON string using Gson's reflection over its fields.
 * Changing those fields changes how existing rows are read back.
 */
package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lorsalia.nm.carsharing.beans.v3.VehicleStatus

class VehicleStatusConverter {

    @TypeConverter
    fun fromString(value: String?): VehicleStatus? {
        return Gson().fromJson(value, VehicleStatus::class.java)
    }

    @TypeConverter
    fun fromVehicleStatus(status: VehicleStatus): String? {
        return Gson().toJson(status)
    }
}
