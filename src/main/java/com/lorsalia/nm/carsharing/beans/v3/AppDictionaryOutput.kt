/*
 * Holds one language's strings. Room stores only the tag under uid, while Gson also fills content,
 * which getString searches by code.
 */
package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(primaryKeys = ["uid"])
data class AppDictionaryOutput(

    @ColumnInfo(name = "languageTag")
    @SerializedName("languageTag")
    val languageTag: String

) : Serializable {

    @ColumnInfo(name = "uid")
    var uid: Int = 1

    /**
     * Room ignores this field, so a row loaded from the table starts with an empty list.
     */
    @Ignore
    @SerializedName("content")
    var content: MutableList<Content> = mutableListOf()

    /**
     * Returns the value of the first entry whose code matches. Otherwise it returns defaultValue.
     */
    fun getString(code: String, defaultValue: String = ""): String =
        content.find { it.code == code }?.value ?: defaultValue

}
