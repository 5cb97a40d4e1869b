/*
 * Holds the arguments of a car booking or on-demand rental in one Serializable data class. Every
 * property except bookingInput is mutable, and all but state have defaults (null, false, Booking
 * or NO_CONNECTOR_AVAILABLE), so only state must be supplied.
 */
package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import java.io.Serializable

/**
 * Java serialization writes every property, so any non-null property whose type does not implement
 * Serializable makes writing fail with NotSerializableException. bluetoothEnabled and viaQrCode
 * default to false but accept null, so readers must handle null separately. The state property is
 * required, while vehicleState defaults to null.
 */
data class BookingRentalArguments (
    var state: VehicleState,
    var sharingType: CarSharingType = CarSharingType.Booking,
    var bookingId:Long? = null,
    var rentalId:Long? = null,
    val bookingInput: CarPickupInput? = null,
    var bookingPickupDropoffBeanOutput: CarActionOutput? = null,
    var onDemandCarRentalOutput: OnDemandCarRentalOutput? = null,
    var isPickupBluetooth:Boolean = false,
    var isDropoffBluetooth: Boolean = false,
    var fuelSupply:String? = null,
    var bluetoothEnabled:Boolean? = false,
    var notPluggedInMotivation: UnpluggedReason = UnpluggedReason.NO_CONNECTOR_AVAILABLE,
    var onDemandPickupInput:OnDemandCarRentalPickupInput? = null,
    var viaQrCode:Boolean? = false,
    var chargingState:String? = null,
    var chargePointsCarsharingUsage:Boolean = false,
    var pluggedInPolicy: String? = null,
    var vehicleState: VehicleState? = null,
    var pickupFromMap: Boolean = false
):Serializable
