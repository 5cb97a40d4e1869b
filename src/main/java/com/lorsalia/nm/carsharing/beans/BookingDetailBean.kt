/*
 * Holds one booking's details, read by Gson from JSON keys named like each constructor property,
 * plus mutable fields set after construction with vehicle, rental, parking lot and booking-output
 * data. The three predicates classify the booking from state and carBookingOutput.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.CarState
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput

import java.io.Serializable
import java.util.Date

data class BookingDetailBean(
        @SerializedName("bookingId")
        val bookingId: Long,
        @SerializedName("startDate")
        val startDate: Date,
        @SerializedName("endDate")
        val endDate: Date,
        @SerializedName("delay")
        val delay: Long,
        @SerializedName("ztl")
        val ztl: Boolean,
        @SerializedName("parkingLotId")
        val parkingLotId: Long,
        @SerializedName("destinationParkingLotId")
        val destinationParkingLotId: Long,
        @SerializedName("intermediateParkingLotId")
        val intermediateParkingLotId: Long,
        @SerializedName("destination")
        val destination: Destinazioni?,
        @SerializedName("approval")
        val approval: Autorizzazione?,
        @SerializedName("intermediate")
        val intermediate: Destinazioni?,
        @SerializedName("state")
        val state: CarState,
        @SerializedName("approvalMode")
        val approvalMode: String?,
        @SerializedName("approvalDate")
        val approvalDate: String?
        ) : Serializable{
    /**
     * Declared outside the constructor, so these fields are left out of the data class's equals,
     * hashCode, copy and toString.
     */
    var vehicle: VehicleOutput? = null
    var vehicleOpenedViaBT: Boolean = false
    var vehicleClosedViaBT: Boolean = false
    var plateAssigned :Boolean = false
    var rental: CarActionOutput? = null
    var parkingLotDeparture:ParkingLotOutput? = null
    var parkingLotDestination:ParkingLotOutput? = null
    var carBookingOutput:CarBookingOutput? = null
    var intermediateDestination: IntermediateDestinationOutput? = null
    var plate:String? = null
    var model:String? = null
    var name:String? = null

    /**
     * A null carBookingOutput also counts as not assigned, so an OPEN booking with no booking
     * output yet returns true.
     */
    fun isPlateNotAssigned():Boolean= (state == CarState.OPEN && carBookingOutput?.assignedVehicleId == null)
    /**
     * Needs a positive id, so an OPEN booking with assignedVehicleId 0 gives false here and also
     * false from isPlateNotAssigned.
     */
    fun isPlateAssigned():Boolean= (state == CarState.OPEN && carBookingOutput?.assignedVehicleId != null && carBookingOutput?.assignedVehicleId!! > 0)
    /**
     * Uses carBookingOutput's vehicleOpenedViaBT flag, not this bean's own field, and ignores
     * state; rentalId 0 with that flag false gives false.
     */
    fun isPickUp():Boolean= (carBookingOutput?.rentalId != null && carBookingOutput?.rentalId!! > 0) || (carBookingOutput != null && carBookingOutput!!.vehicleOpenedViaBT)
}
