/*
 * Reads the first row of the actions table as Actions, or null when it is empty, and inserts rows,
 * replacing any with the same key.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.Actions

@Dao
abstract class ActionsDao {
    @Query("SELECT * FROM actions LIMIT 1")
    abstract fun getAll(): Actions?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg actions: Actions)
}
