/*
 * Holds the rental id from the launching intent, and stays null until the activity sets it.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import com.lorsalia.nm.carsharing.LorsaLiaApplication

import it.lynx.architecture.viewmodel.BaseViewModel

class ActiveOnDemandViewModel : BaseViewModel<LorsaLiaApplication>() {
    var rentalId: Long? = null
}
