/*
 * Declares an empty view model typed on the application, adding no state or behavior.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import it.lynx.architecture.viewmodel.BaseViewModel

class ParkingLotMapViewModel : BaseViewModel<LorsaLiaApplication>() {
}
