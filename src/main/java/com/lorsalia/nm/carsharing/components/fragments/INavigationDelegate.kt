package com.lorsalia.nm.carsharing.components.fragments

/**
 *  Delegate interface for all fragments that use navigation
 */
interface INavigationDelegate : IFragmentDelegate {
    fun closeNavigation()
    /**
     * By default, deleting a booking simply closes navigation; hosts may override.
     */
    fun onDeleteBooking() = closeNavigation()
    fun pickUpCompleted(bookingID: Long)
    fun dropOffCompleted()
}
