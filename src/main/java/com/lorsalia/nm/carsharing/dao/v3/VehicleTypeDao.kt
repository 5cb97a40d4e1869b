/*
 * Caches vehicle types in vehicle_type. getByID matches on label rather than an id column and
 * returns the first match or null. insertAll replaces rows that have an existing key.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput

@Dao
abstract class VehicleTypeDao {
    @Query("SELECT * FROM vehicle_type")
    abstract fun getAll(): List<VehicleTypeOutput>?

    @Query("SELECT * FROM vehicle_type WHERE label=:label LIMIT 1")
    abstract fun getByID(label: String?): VehicleTypeOutput?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(objects: List<VehicleTypeOutput?>?)

    @Query("DELETE FROM vehicle_type")
    abstract fun deleteAll()
}
