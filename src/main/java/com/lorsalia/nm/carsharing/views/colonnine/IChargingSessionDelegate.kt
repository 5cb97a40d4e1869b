package com.lorsalia.nm.carsharing.views.colonnine

import com.lorsalia.nm.carsharing.components.fragments.IFragmentDelegate

/**
 *  Delegate interface for the host that follows a running charging session
 */
interface IChargingSessionDelegate : IFragmentDelegate {
    /**
     * RicaricaFragment calls this only while the host's current session id is null or 0.
     */
    fun onStartChargingSession(sessionID: Int)
    fun onStopChargingSession()
}
