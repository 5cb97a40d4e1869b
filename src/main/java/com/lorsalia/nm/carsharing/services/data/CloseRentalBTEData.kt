/*
 * Serializable pair of a rental id and its on-demand drop-off input.
 */
package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import java.io.Serializable

data class CloseRentalBTEData(val idRental: Long,
                              val data: OnDemandCarRentalDropoffInput) :
    Serializable
