/*
 * Creates the two navigation actions that leave the Prenoto screen. One takes no arguments and
 * leads to a bottom sheet. The other leads to the ricerca destination and packs a parking lot, a
 * booking id and an optional date range into a Bundle. Callers reach both only through the
 * companion factories, because the constructor and the argument class are private.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import java.io.Serializable
import java.util.Date

class PrenotoFragmentDirections private constructor() {
  private data class PrenotoToRicerca(
    val parkingLot: ParkingLotOutput,
    val bookingID: Int = 0,
    val startDate: Date? = null,
    val endDate: Date? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.prenoto_to_ricerca

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The parking lot is stored as Parcelable if its class allows it, otherwise as Serializable;
      // if it is neither, getArguments throws when navigation runs.
      if (Parcelable::class.java.isAssignableFrom(ParkingLotOutput::class.java)) {
        result.putParcelable("parkingLot", this.parkingLot as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ParkingLotOutput::class.java)) {
        result.putSerializable("parkingLot", this.parkingLot as Serializable)
      } else {
        throw UnsupportedOperationException(ParkingLotOutput::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // bookingID is 0 when the caller leaves it out.
      result.putInt("bookingID", this.bookingID)
      // java.util.Date is Serializable but not Parcelable, so the second branch runs; a null date
      // is stored as a null entry rather than left out.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("startDate", this.startDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("startDate", this.startDate as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("endDate", this.endDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("endDate", this.endDate as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionPrenotoFragmentToBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prenotoFragment_to_bottomSheetFragment)

    fun prenotoToRicerca(
      parkingLot: ParkingLotOutput,
      bookingID: Int = 0,
      startDate: Date? = null,
      endDate: Date? = null
    ): NavDirections = PrenotoToRicerca(parkingLot, bookingID, startDate, endDate)
  }
}
