/*
 * Holds one on-demand rental as parsed by Gson, with the linked parking lots, vehicle details and
 * Bluetooth open/close flags kept in mutable fields that start null or false and are set after
 * construction. It also works out how much time remains before the pickup expires.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class OnDemandCarRentalOutput(
  @SerializedName("rentalId") val rentalId: Long,
  @SerializedName("vehicleId") val vehicleId: Long,
  @SerializedName("rentalState") val rentalState: String,
  @SerializedName("pickupDate") val pickupDate: Date?,
  @SerializedName("dropoffDate") val dropoffDate: Date?,
  @SerializedName("pickupParkingLotId") val pickupParkingLotId: Long,
  @SerializedName("dropoffParkingLotId") val dropoffParkingLotId: Long,
  @SerializedName("distance") val distance: Long?,
  @SerializedName("duration") val duration: Long?,
  @SerializedName("serviceType") val serviceType: String?,
  @SerializedName("serverTime") val serverTime: Date?,
  @SerializedName("prePickupExpirationDate") val prePickupExpirationDate: Date?,
  @SerializedName("prePickupDate") val prePickupDate: Date?
) : Serializable {
    /**
     * These five fields are declared in the body, so the data class's equals, hashCode, toString
     * and copy ignore them.
     */
    var parkingLotDeparture: ParkingLotOutput? = null
    var parkingLotDestination: ParkingLotOutput? = null
    var vehicleDetails: VehicleOutput? = null
    var vehicleOpenedViaBT: Boolean = false
    var vehicleClosedViaBT: Boolean = false


    /**
     * Uses prePickupExpirationDate if present, else pickupDate plus expiredTreshold in
     * milliseconds, minus serverTime; e.g. pickup 1000, threshold 500, server 1200 gives 300, and
     * a null serverTime gives 0.
     */
    fun getTimeDifferenceToPickup(expiredTreshold: Int): Long {
        val expirationDate = prePickupExpirationDate?.time ?: if (pickupDate != null) pickupDate!!.time + expiredTreshold else null
        return if (serverTime != null) (expirationDate ?: 0L).minus(serverTime!!.time) else 0
    }
}
