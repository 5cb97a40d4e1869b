/*
 * Carries the navigation arguments of the booking search screen: a required parking lot, a booking
 * id that defaults to 0, and optional start and end dates. toBundle writes them under fixed keys
 * and fromBundle reads the same keys back, so the two must stay in step. fromBundle rejects a
 * missing or null parking lot and fills in the defaults for the other keys.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput

import java.io.Serializable
import java.util.Date

data class RicercaBookingFragmentArgs(
  val parkingLot: ParkingLotOutput,
  val bookingID: Int = 0,
  val startDate: Date? = null,
  val endDate: Date? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // ParkingLotOutput is checked at runtime, so a type that is neither Parcelable nor
    // Serializable fails here instead of writing a bad bundle.
    if (Parcelable::class.java.isAssignableFrom(ParkingLotOutput::class.java)) {
      result.putParcelable("parkingLot", this.parkingLot as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ParkingLotOutput::class.java)) {
      result.putSerializable("parkingLot", this.parkingLot as Serializable)
    } else {
      throw UnsupportedOperationException(ParkingLotOutput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("bookingID", this.bookingID)
    // java.util.Date implements Serializable and not Parcelable, so the dates always go through
    // putSerializable. A null startDate is still written as a key with a null value.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RicercaBookingFragmentArgs {
      // The bundle needs this class loader to rebuild app classes such as ParkingLotOutput from
      // their parcelled or serialized form.
      bundle.setClassLoader(RicercaBookingFragmentArgs::class.java.classLoader)
      val __parkingLot : ParkingLotOutput?
      if (bundle.containsKey("parkingLot")) {
        if (Parcelable::class.java.isAssignableFrom(ParkingLotOutput::class.java) ||
            Serializable::class.java.isAssignableFrom(ParkingLotOutput::class.java)) {
          // Both "key absent" and "key present but null" end in IllegalArgumentException, because
          // parkingLot has no default.
          __parkingLot = bundle.get("parkingLot") as ParkingLotOutput?
          if (__parkingLot == null) {
            throw IllegalArgumentException("Argument \"parkingLot\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ParkingLotOutput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parkingLot\" is missing and does not have an android:defaultValue")
      }
      val __bookingID : Int
      if (bundle.containsKey("bookingID")) {
        // An absent key gives 0, which matches the constructor default. For example, toBundle with
        // bookingID 0 and fromBundle without that key produce the same value.
        __bookingID = bundle.getInt("bookingID")
      } else {
        __bookingID = 0
      }
      val __startDate : Date?
      if (bundle.containsKey("startDate")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          // A key that toBundle wrote with a null date comes back as null here, the same as when
          // the key is absent.
          __startDate = bundle.get("startDate") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __startDate = null
      }
      val __endDate : Date?
      if (bundle.containsKey("endDate")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __endDate = bundle.get("endDate") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __endDate = null
      }
      return RicercaBookingFragmentArgs(__parkingLot, __bookingID, __startDate, __endDate)
    }
  }
}
