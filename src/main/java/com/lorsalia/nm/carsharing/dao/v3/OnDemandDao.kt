/*
 * Caches on-demand rentals in the ondemand table, listed with the highest id first. Rows are
 * looked up and deleted by their own id. The Bluetooth flag updates and getRentalByVehicleID match
 * carID instead. Inserts, single or in bulk, replace rows with an existing key.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput

@Dao
abstract class OnDemandDao {
    @Query("SELECT * FROM ondemand ORDER BY id DESC")
    abstract fun getAll(): List<OnDemandCarRentalOutput?>?

    @Query("SELECT * FROM ondemand WHERE id=:id LIMIT 1")
    abstract fun getByID(id: Long): OnDemandCarRentalOutput?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(car: OnDemandCarRentalOutput?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(objects: List<OnDemandCarRentalOutput?>?)

    @Query("DELETE FROM ondemand")
    abstract fun deleteAll()

    @Query("DELETE FROM ondemand WHERE id=:id")
    abstract fun deleteByID(id: Long)

    /**
     * This matches carID rather than the rental id, so every rental row for that vehicle receives
     * the flag.
     */
    @Query("UPDATE ondemand SET openedViaBT=:value WHERE carID=:id")
    abstract fun updateVehicleOpenedViaBT(id: Long, value: Boolean)

    @Query("UPDATE ondemand SET closedViaBT=:value WHERE carID=:id")
    abstract fun updateVehicleClosedViaBT(id: Long, value: Boolean)

    /**
     * The lookup is by vehicle rather than by rental, and it returns null when no rental
     * references that car.
     */
    @Query("SELECT * FROM ondemand WHERE carID=:id LIMIT 1")
    abstract fun getRentalByVehicleID(id: Long): OnDemandCarRentalOutput?
}
