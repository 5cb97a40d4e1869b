/*
 * Holds a vehicle report response read by Gson, with each field mapped from the JSON key in its
 * annotation. carBodyIssues goes through a custom adapter that turns the raw JSON array into an
 * org.json JSONArray.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

import org.json.JSONArray

data class VehicleReportBeanOutput(
    @SerializedName("notes")
    val notes: String,
    @SerializedName("internallyCleaned")
    val internallyCleaned: String,
    @SerializedName("externallyCleaned")
    val externallyCleaned: String,
    @SerializedName("tiresState")
    val tiresState: String,
    @SerializedName("carBodyIssues")
    @JsonAdapter(JSONArrayDeserializer::class)
    val carBodyIssues: JSONArray,
    @SerializedName("rentalAction")
    val rentalAction: String,

    @SerializedName("success")
    val success: Boolean
)

private class JSONArrayDeserializer : JsonDeserializer<JSONArray> {
    /**
     * Prints the Gson element back to JSON text and reparses it with org.json. Anything other than
     * a JSON array makes the JSONArray constructor throw.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): JSONArray =
        JSONArray(json.toString())
}
