/*
 * Holds launch values copied from the intent by ActiveBookingActivity. A null ID means the extra
 * was absent, so no navigation argument is added for it.
 */
package com.lorsalia.nm.carsharing.views.active.booking

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import it.lynx.architecture.viewmodel.BaseViewModel

class ActiveBookingViewModel : BaseViewModel<LorsaLiaApplication>() {

    var bookingId: Long? = null
    var bookingRentalId: Long? = null
    var rentalId: Long? = null
    var fromOffline: Boolean = false
}
