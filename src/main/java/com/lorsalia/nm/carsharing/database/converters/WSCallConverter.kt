/*
 * Stores WSCall by constant name; reading a null or unrecognised name gives null rather than
 * throwing.
 */
package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.lorsalia.nm.carsharing.services.NoNetworkService.WSCall

class WSCallConverter {

    @TypeConverter
    fun fromString(value : String?):WSCall?{
        return WSCall.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun fromWSCallType(wsCall : WSCall):String?{
        return wsCall.name
    }
}
