/*
 * Pairs a vehicle state with a car booking output in one Serializable value.
 */
package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState

import java.io.Serializable

/**
 * noleggioInCorso is false unless the caller passes it.
 */
data class DettaglioBookingBean (
    val state: VehicleState,
    val bookingDetailBean: CarBookingOutput,
    val noleggioInCorso:Boolean = false
): Serializable{
}
