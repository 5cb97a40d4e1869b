/*
 * Holds the booking-history fragment's result request code and the flag that alternates its
 * offline handling.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import com.lorsalia.nm.carsharing.LorsaLiaApplication

import it.lynx.architecture.viewmodel.BaseViewModel

class BookingHistoryViewModel : BaseViewModel<LorsaLiaApplication>() {
    val CONST_REQUEST_CODE = 1
    var firsTime = true
}
