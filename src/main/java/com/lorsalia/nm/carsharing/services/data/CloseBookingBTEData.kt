/*
 * Bundles the booking id, the rental id and the car drop-off input into one Serializable value.
 */
package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import java.io.Serializable

data class CloseBookingBTEData(val idBooking: Long,
                               val idRental: Long, val data: CarDropoffInput) :
    Serializable
