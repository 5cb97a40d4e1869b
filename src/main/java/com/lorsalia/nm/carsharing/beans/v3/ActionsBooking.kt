/*
 * Holds the booking settings read from JSON and cached in a Room table. Gson fills each field by
 * its serialized name, and Room stores each field in a column with the same name, keyed by uid.
 * Serializable lets the whole object be written with Java serialization, including the nested
 * CarPooling value.
 */
package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * uid is the only primary key column, so the table holds at most one row for each uid value.
 * Because uid defaults to KEY, every instance built without an explicit uid maps to the same row.
 */
@Entity(primaryKeys = ["uid"])
data class ActionsBooking(

    @ColumnInfo(name = "uid")
    var uid: Int = KEY,

    @ColumnInfo(name = "destinationParkingLotSelectionEnabled")
    @SerializedName("destinationParkingLotSelectionEnabled")
    val destinationParkingLotSelectionEnabled: Boolean,

    @ColumnInfo(name = "intermediateDestinationEnabled")
    @SerializedName("intermediateDestinationEnabled")
    val intermediateDestinationEnabled: Boolean,

    @ColumnInfo(name = "intermediateDestinationCreationEnabled")
    @SerializedName("intermediateDestinationCreationEnabled")
    val intermediateDestinationCreationEnabled: Boolean,

    @ColumnInfo(name = "minimumBookingDuration")
    @SerializedName("minimumBookingDuration")
    val minimumBookingDuration: Int,

    @ColumnInfo(name = "maximumBookingDuration")
    @SerializedName("maximumBookingDuration")
    val maximumBookingDuration: Int,

    @ColumnInfo(name = "vehicleTypeSelectionEnabled")
    @SerializedName("vehicleTypeSelectionEnabled")
    val vehicleTypeSelectionEnabled: Boolean,

    @ColumnInfo(name = "vehicleTypeSelectionOptional")
    @SerializedName("vehicleTypeSelectionOptional")
    val vehicleTypeSelectionOptional: Boolean,

    @ColumnInfo(name = "ztlOptionEnabled")
    @SerializedName("ztlOptionEnabled")
    val ztlOptionEnabled: Boolean,

    @ColumnInfo(name = "searchIntervalTimeSpanMinutes")
    @SerializedName("searchIntervalTimeSpanMinutes")
    val searchIntervalTimeSpanMinutes: Int,

    @ColumnInfo(name = "earlyBookingThreshold")
    @SerializedName("earlyBookingThreshold")
    val earlyBookingThreshold: Int,

    @ColumnInfo(name = "bookingModificationThreshold")
    @SerializedName("bookingModificationThreshold")
    val bookingModificationThreshold: Int,

    @ColumnInfo(name = "enabledBookingModificationAfterBookingStart")
    @SerializedName("enabledBookingModificationAfterBookingStart")
    val enabledBookingModificationAfterBookingStart: Boolean,

    @ColumnInfo(name = "carPooling")
    @SerializedName("carPooling")
    val carPooling: CarPooling
) : Serializable {

    // KEY is the default uid, so two instances created without passing uid both get key 1 and
    // compete for one row.
    companion object {
        const val KEY = 1
    }

}
