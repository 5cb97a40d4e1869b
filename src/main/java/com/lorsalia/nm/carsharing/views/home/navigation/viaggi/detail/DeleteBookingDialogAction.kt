/*
 * Used as a no-argument callback, it shows a confirmation dialog for deleting a booking, built
 * from the fragment's strings and shown on its activity's fragment manager.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import com.lorsalia.nm.carsharing.R

import it.lynx.connect.graphics.components.alerts.AlertDialog

internal class DeleteBookingDialogAction(private val fragment: BookingDetailFragment) : () -> Unit {
    override fun invoke() {
        AlertDialog(
            fragment.getString(R.string.elimina_prenotazione_title),
            fragment.getString(R.string.elimina_prenotazione_message),
            fragment.getString(R.string.button_annulla),
            fragment.getString(R.string.button_conferma),
            null,
            {
                // No ID is passed, so the view model must already know which booking to delete.
                fragment.viewModel.deleteBookingById()
            },
            false
        ).show(fragment.activity?.supportFragmentManager)
    }
}
