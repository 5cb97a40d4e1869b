/*
 * Builds the navigation action from the booking list to the booking detail screen, carrying three
 * Long ids that default to 0 when omitted. The companion factory wraps them in a private data
 * class whose arguments bundle packs each id under a fixed string key.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

class ListaPrenotazioniFragmentDirections private constructor() {
  companion object {
    fun actionListToBookingDetail(
      bookingID: Long = 0,
      bookingRentalID: Long = 0,
      rentalID: Long = 0
    ): NavDirections = ActionListToBookingDetail(bookingID, bookingRentalID, rentalID)
  }

  private data class ActionListToBookingDetail(
    val bookingID: Long = 0,
    val bookingRentalID: Long = 0,
    val rentalID: Long = 0
  ) : NavDirections{
    /**
     * A new Bundle is built on every call, so writing to it never alters the ids held by the
     * action.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("bookingID", this.bookingID)
        result.putLong("bookingRentalID", this.bookingRentalID)
        result.putLong("rentalID", this.rentalID)
      return result
    }

    override fun getActionId(): Int = R.id.action_list_to_booking_detail
  }
}
