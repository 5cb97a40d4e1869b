/*
 * Asks MapKit for the user's current position. If the coordinates look valid, it passes them, with
 * the given vehicle state, to the fragment's goToNext. Otherwise it clears the loading state,
 * unlocks the UI and shows a weak-GPS error dialog.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import android.app.Activity

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.LocationBean
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState

import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.MapPosition

internal class LocateUserAction(private val fragment: BookingDetailFragment, private val state: VehicleState) : () -> Unit {
    override fun invoke() {
        // The position arrives later through this lambda, so the fragment is used after the call
        // returns.
        MapKit.getMyLocation(fragment.requireContext(), "google") { position: MapPosition ->
            // Coordinates outside the valid range mean no usable GPS fix
            if(position.latitude < 91.0 && position.longitude < 181.0) {
                fragment.goToNext(
                    LocationBean(
                        position.latitude,
                        position.longitude,
                        position.accuracy
                    ), state
                )
            }
            else {
                // No navigation follows on this branch, so the loading and UI-lock state set
                // earlier must be undone here.
                fragment.setLoading(false)
                fragment.viewModel.setUILocked(false)
                Utilities.showErrorDialog(
                    fragment.baseActivity as Activity,
                    fragment.baseActivity.supportFragmentManager,
                    R.string.segnale_gps_debole
                )
            }
        }
    }
}
