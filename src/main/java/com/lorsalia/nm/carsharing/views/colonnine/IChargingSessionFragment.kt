package com.lorsalia.nm.carsharing.views.colonnine

import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput

/**
 * A fragment that shows the live state of a charging session; its host hands on every update.
 */
interface IChargingSessionFragment {
    /**
     * RicaricaFragment also calls this itself for each session it fetches.
     */
    fun onChargingSessionUpdate(chargingSession: ChargingSessionOutput)
}
