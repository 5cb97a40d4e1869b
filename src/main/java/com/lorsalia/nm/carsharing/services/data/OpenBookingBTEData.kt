/*
 * Serializable pair of an id and its car pick-up input.
 */
package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import java.io.Serializable

data class OpenBookingBTEData(val id: Long, val data: CarPickupInput) :
    Serializable
