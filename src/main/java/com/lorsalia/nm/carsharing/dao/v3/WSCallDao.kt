/*
 * Logs web service calls in wscall, listed newest first by createdDate. deleteByID removes every
 * call created at or before the given value, not one row by id.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.WSCallItem

@Dao
abstract class WSCallDao {
    @Query("SELECT * FROM wscall ORDER BY createdDate DESC")
    abstract fun getAll(): List<WSCallItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun add(vararg calls: WSCallItem)

    @Query("DELETE FROM wscall WHERE createdDate <= :createdDate")
    abstract fun deleteByID(createdDate: Int)
}
