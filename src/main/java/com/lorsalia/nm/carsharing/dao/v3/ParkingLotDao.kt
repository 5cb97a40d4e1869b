/*
 * Caches parking lots keyed by string id. The DAO can read all rows or one by id, insert single or
 * bulk rows that replace existing keys, and clear the table.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput

@Dao
abstract class ParkingLotDao {
    @Query("SELECT * FROM parking_lot")
    abstract fun getAll(): List<ParkingLotOutput>

    @Query("SELECT * FROM parking_lot WHERE id=:id LIMIT 1")
    abstract fun getByID(id: String?): ParkingLotOutput?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(car: ParkingLotOutput?)

    /**
     * Both the list and its elements may be null; replacing on conflict lets a refresh overwrite
     * lots already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(objects: List<ParkingLotOutput?>?)

    @Query("DELETE FROM parking_lot")
    abstract fun deleteAll()
}
