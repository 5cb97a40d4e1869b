package com.lorsalia.nm.carsharing.views.home.navigation.provide

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import it.lynx.architecture.viewmodel.BaseViewModel

/**
 * Receives repository injection from the fragment.
 */
class ProvideViewModel : BaseViewModel<LorsaLiaApplication>() {
    /**
     * True means the next offline attempt shows the offline screen; false means it returns to the
     * dashboard.
     */
    var firsTime = true
}
