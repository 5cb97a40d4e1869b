/*
 * Carries a charging session's state in one Java-serializable object.
 */
package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import java.io.Serializable

/**
 * Only chargePointsList defaults (to null), so the other three arguments must be passed, even as
 * null.
 */
data class ActiveChargingSessionBean(
    var activeSessionId: Int?,
    var chargePointsList: List<ChargePointsOutput>? = null,
    var connectorCodeSelected: String?,
    var chargingStationSelected : ColonninaArguments?,
): Serializable
