package com.lorsalia.nm.carsharing.views.active.chargingsession

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean

import it.lynx.architecture.viewmodel.BaseViewModel

/**
 * Keeps the session across recreation of ActiveChargingSessionActivity.
 */
class ActiveChargingSessionViewModel : BaseViewModel<LorsaLiaApplication>() {

    /**
     * The session the screen follows, handed in by its launch intent.
     */
    var activeChargingSession: ActiveChargingSessionBean? = null
}
