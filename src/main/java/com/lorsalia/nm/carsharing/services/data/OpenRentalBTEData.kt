/*
 * Serializable pair of an id and its on-demand rental pick-up input.
 */
package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import java.io.Serializable

data class OpenRentalBTEData(val id: Long, val data: OnDemandCarRentalPickupInput) :
    Serializable
