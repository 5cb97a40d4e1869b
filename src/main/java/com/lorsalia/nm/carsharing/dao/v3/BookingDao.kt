/*
 * Gives Room access to the car_booking, carsharing and vehicles tables. Bookings are listed by
 * checkOut ascending and are looked up or deleted by rentalID. updateCarBookingPlate matches
 * carsharingID instead, so it can change several bookings at once. The openedViaBT and closedViaBT
 * flags on vehicles are set by id, and every insert replaces rows whose key already exists.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput

@Dao
abstract class BookingDao {
    @Query("SELECT * FROM car_booking ORDER BY checkOut ASC")
    abstract fun getAll(): List<CarBookingOutput>?

    @Query("SELECT * FROM car_booking WHERE rentalID=:id LIMIT 1")
    abstract fun getByID(id: Long): CarBookingOutput?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<CarBookingOutput?>?)

    /**
     * Clears only car_booking; the carsharing and vehicles rows stay in place.
     */
    @Query("DELETE FROM car_booking")
    abstract fun deleteAll()

    @Query("DELETE FROM car_booking WHERE rentalID=:id")
    abstract fun deleteByID(id: Long)

    @Query("UPDATE car_booking SET plate=:plate, model=:model, name=:name WHERE carsharingID=:id")
    abstract fun updateCarBookingPlate(id: Long, plate: String?, model: String?, name: String?)

    /**
     * Action rows in carsharing are keyed here by rentalId and return null when the booking has
     * none.
     */
    @Query("SELECT * FROM carsharing WHERE rentalId=:id LIMIT 1")
    abstract fun getCarActionByRentalID(id: Long): CarActionOutput?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCarAction(item: CarActionOutput?)

    @Query("SELECT * FROM vehicles WHERE id=:id LIMIT 1")
    abstract fun getVehicleByID(id: Long): VehicleOutput?

    @Query("DELETE FROM vehicles")
    abstract fun deleteAllVehicles()

    /**
     * If no vehicle has this id, the update changes nothing and raises no error.
     */
    @Query("UPDATE vehicles SET openedViaBT=:value WHERE id=:id")
    abstract fun updateVehicleOpenedViaBT(id: Long, value: Boolean)

    @Query("UPDATE vehicles SET closedViaBT=:value WHERE id=:id")
    abstract fun updateVehicleClosedViaBT(id: Long, value: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllVehicles(item: List<VehicleOutput>)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertVehicle(item: VehicleOutput)

	@Delete
    abstract fun delete(item: CarBookingOutput?)
}
