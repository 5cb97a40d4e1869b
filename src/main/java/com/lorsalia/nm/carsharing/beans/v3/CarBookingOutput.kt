/*
 * Holds one car booking as read through Gson field names, plus mutable name, model, plate and
 * Bluetooth open/close flags set on the object after construction. getBookingStateString combines
 * state with those flags and the rental and vehicle ids to pick a localized label from the app's
 * string resources.
 */
package com.lorsalia.nm.carsharing.beans.v3

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.lorsalia.nm.carsharing.R
import java.io.Serializable
import java.util.Date

data class CarBookingOutput(
    @SerializedName("bookingId") val bookingId: Long,
    @SerializedName("rentalId") val rentalId: Long?,
    @SerializedName("state") val state: CarState,
    @SerializedName("approvalMode") val approvalMode: String,
    @SerializedName("approvalDate") val approvalDate: String,
    @SerializedName("startDate") val startDate: Date,
    @SerializedName("endDate") val endDate: Date,
    @SerializedName("intermediateDestinationId") val intermediateDestinationId: Long?,
    @SerializedName("creationDate") val creationDate: String,
    @SerializedName("createdBy") val createdBy: String,
    @SerializedName("cancellationDate") val cancellationDate: String?,
    @SerializedName("cancelledBy") val cancelledBy: String?,
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("assignedVehicleId") val assignedVehicleId: Long?,
    @SerializedName("preAssignedVehicleId") val preAssignedVehicleId: Long,
    @SerializedName("vehicleTypeId") val vehicleTypeId: Long,
    @SerializedName("departureParkingLotId") val departureParkingLotId: Long,
    @SerializedName("destinationParkingLotId") val destinationParkingLotId: Long,
    @SerializedName("carpooling") val carpooling: Boolean,
    @SerializedName("seatsCount") val seatsCount: Int
): Serializable {

    /**
     * Nullable extras outside the constructor; a non-null plate alone makes getBookingStateString
     * treat the vehicle as assigned.
     */
    var name: String? = null
    var model : String? = null
    var plate : String? = null
    /**
     * When true, getBookingStateString counts the rental as open even if rentalId is null or 0.
     */
    var vehicleOpenedViaBT = false
    var vehicleClosedViaBT = false

    /**
     * Returns "" when context is null or no branch yields a string; bookingDetailFragmentTitle
     * selects title resources instead of status resources.
     */
    fun getBookingStateString(context: Context?, bookingDetailFragmentTitle: Boolean = false): String {
        // Example: plate "AB123" with assignedVehicleId null gives true, while plate null with
        // assignedVehicleId 0 gives false.
        val vehicleAssigned = plate != null || (assignedVehicleId != null && assignedVehicleId > 0L)
        val rentalOpen = (rentalId != null && rentalId > 0L) || vehicleOpenedViaBT

        // Branch order matters: the rental-open case is a subset of the vehicle-assigned case, so
        // swapping them would hide it; unmatched states get the booked title here but "" in status
        // mode.
        return if (bookingDetailFragmentTitle) {
            when {
                state == CarState.OPEN && vehicleAssigned && rentalOpen -> context?.getString(R.string.noleggio_aperto_title)
                state == CarState.OPEN && vehicleAssigned -> context?.getString(R.string.prenotazione_in_utilizzo_title)
                state == CarState.OPEN && !vehicleAssigned -> context?.getString(R.string.prenotazione_in_attesa_title)
                // Shares the waiting title with an OPEN booking that has no vehicle.
                state == CarState.TO_BE_APPROVED -> context?.getString(R.string.prenotazione_in_attesa_title)
                state == CarState.REJECTED_APPROVAL -> context?.getString(R.string.prenotazione_rifiutata_title)
                else -> context?.getString(R.string.prenotazione_prenotata_title)
            } ?: ""
        } else
            when {
                state == CarState.OPEN && vehicleAssigned && rentalOpen -> context?.getString(R.string.stato_prenotazione_in_corso)
                state == CarState.OPEN && vehicleAssigned -> context?.getString(R.string.stato_prenotazione_disponibile)
                // Unlike title mode, an OPEN booking with no vehicle uses a different resource
                // from TO_BE_APPROVED.
                state == CarState.OPEN && !vehicleAssigned -> context?.getString(R.string.stato_prenotazione_prenotata)
                state == CarState.TO_BE_APPROVED -> context?.getString(R.string.stato_prenotazione_in_attesa)
                state == CarState.REJECTED_APPROVAL -> context?.getString(R.string.stato_prenotazione_rifiutata)
                else -> ""
            } ?: ""
    }

}
