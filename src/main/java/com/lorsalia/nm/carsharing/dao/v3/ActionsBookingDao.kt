/*
 * Maps ActionsBooking onto the same actions table that ActionsDao reads. The read returns the
 * first row or null, and inserts replace rows on a key conflict.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.ActionsBooking

@Dao
abstract class ActionsBookingDao {
    @Query("SELECT * FROM actions LIMIT 1")
    abstract fun getAll(): ActionsBooking?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg actionsBooking: ActionsBooking)
}
