package com.lorsalia.nm.carsharing.components.fragments

import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments

/**
 *  Delegate interface for all fragments that use renting/check in/check out/...
 */
interface IFlowFragmentDelegate : IFragmentDelegate {

    val args: BookingRentalArguments
    /**
     * Passing skip true requests the direction variant that skips this step.
     */
    fun getInsertNumberDirection(skip: Boolean = false): NavDirections
    val insertNumberFragmentTitle: String
    fun getAddPhotoDirection(skip: Boolean = false): NavDirections
    val codeScanFragmentTitle: String
    /**
     * An integer, presumably a resource ID, shown when a scanned code does not match.
     */
    val noMatchCodeMessage: Int
    val afterChoiceNavigation: NavDirections
}
