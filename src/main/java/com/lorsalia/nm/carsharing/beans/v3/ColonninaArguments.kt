/*
 * Holds a StatoRicarica plus optional charge point data as one Serializable value.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica

import java.io.Serializable

/**
 * Only statoRicarica is required; the other fields default to null or ChargingType.PERSONAL, and
 * all can be reassigned.
 */
data class ColonninaArguments(
    var statoRicarica: StatoRicarica,
    var colonnina: ChargePointsOutput? = null,
    var chargePointsList: List<ChargePointsOutput>? = null,
    var chargingType: ChargingType = ChargingType.PERSONAL
) : Serializable
