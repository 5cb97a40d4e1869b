/*
 * Stores ServiceType by its value property, not its name; reading returns the first constant whose
 * value matches, or null if none does.
 */
package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.lorsalia.nm.carsharing.beans.v3.ServiceType

class ServiceTypeConverter {

    @TypeConverter
    fun fromString(value: String?):ServiceType?{
        return ServiceType.values().firstOrNull { it.value == value }
    }

    @TypeConverter
    fun fromServiceType(serviceType: ServiceType):String?{
        return serviceType.value
    }
}
