/*
 * Holds the account's current activity ids, read by Gson through the serialized names, plus
 * booking, rental and rental-state fields set after construction. It answers which kind of
 * activity is running. A null or zero id means no activity of that kind. Rental checks give way to
 * booking: while a booking rental id is set, no on-demand rental counts.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import java.io.Serializable

data class AccountActivitiesOutput(
    var id: Int,
    @SerializedName("currentCarBookingId")
    val currentCarBookingId: Long?,
    @SerializedName("currentCarBookingRentalId")
    val currentCarBookingRentalId: Long?,
    @SerializedName("currentOndemandCarRentalId")
    val currentOndemandCarRentalId: Long?,
    @SerializedName("currentOnDemandBikeRentalId")
    val currentOnDemandBikeRentalId: Long?,
    @SerializedName("currentPersonalChargingSessionId")
    val currentPersonalChargingSessionId: Long?,
    @SerializedName("serverTime")
    val serverTime: String
) : Serializable {
    companion object {
        const val KEY_ID = 1
    }

    var carBookingOutput: CarBookingOutput? = null
    var carRentalOutput: OnDemandCarRentalOutput? = null
    /**
     * Must be non-null, and not PRE_PICKUP, for isRentalInProgress to return true.
     */
    var onDemandRentalState: String? = null

    /**
     * True if there is a car booking id, a booking rental, a rental past pre-pickup, or a charging
     * session; bike rentals are not checked.
     */
    fun isActiveActivityInProgress(): Boolean {
        return currentCarBookingId != 0L && currentCarBookingId != null
                || isBookingInProgress()
                || isRentalInProgress()
                || isChargingSessionInProgress()
    }

    fun isBookingInProgress(): Boolean {
        return currentCarBookingRentalId != 0L && currentCarBookingRentalId != null
    }

    /**
     * Compares the given id with the booking rental id; a null id never matches.
     */
    fun isBookingInProgress(id: Long): Boolean {
        return currentCarBookingRentalId != null && currentCarBookingRentalId == id
    }


    fun isRentalInProgress(): Boolean {
        return currentOndemandCarRentalId != 0L && currentOndemandCarRentalId != null
                && !isBookingInProgress()
                && onDemandRentalState != null
                && VehicleState.PRE_PICKUP.toString() != onDemandRentalState
    }


    /**
     * Like isRentalInProgress but ignores onDemandRentalState, so a pre-pickup rental also counts.
     */
    fun isAnyRentalInProgress(): Boolean {
        return currentOndemandCarRentalId != 0L && currentOndemandCarRentalId != null
                && !isBookingInProgress()
    }


    /**
     * The condition reduces to a non-null, non-zero bike rental id.
     */
    fun isBikeRentalInProgress(): Boolean {
        return currentOnDemandBikeRentalId != null
                && (currentOnDemandBikeRentalId != 0L || currentOnDemandBikeRentalId == null)
    }


    fun isRentalInProgress(id: Long): Boolean {
        return currentOndemandCarRentalId != null && currentOndemandCarRentalId == id
    }

    fun isChargingSessionInProgress(): Boolean {
        return currentPersonalChargingSessionId != 0L && currentPersonalChargingSessionId != null
    }
}
