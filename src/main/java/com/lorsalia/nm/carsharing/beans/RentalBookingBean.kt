package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import java.io.Serializable

/**
 * Contains the state regarding noleggio (vehicleState) and OnDemandCarRentalOutput
 */
data class RentalBookingBean(
        val state: VehicleState,
        val onDemandCarRentalOutput: OnDemandCarRentalOutput,
        val onDemandInCorso: Boolean = false
) : Serializable
