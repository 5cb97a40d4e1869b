/*
 * Builds argument-free NavDirections for the two actions that leave the bottom sheet destination,
 * one to the free floating fragment and one to the bike bottom sheet; the private constructor
 * leaves only the companion functions usable.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class BottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionBottomSheetFragmentToFreeFloatingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bottomSheetFragment_to_freeFloatingFragment)
        fun actionBottomSheetFragmentToBikeBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_bottomSheetFragment_to_bikeBottomSheet)
    }
}
