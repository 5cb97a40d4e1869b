/*
 * Stores string lists as JSON array text through Gson, for example ["a",null]. The TypeToken keeps
 * the element type at runtime, and a null column yields a null list.
 */
package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class StringConverters {

    @TypeConverter
    fun fromString(value:String?): ArrayList<String?>? {
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String?>?): String? {
        return Gson().toJson(list)
    }
}
