/*
 * Reads the first partnership row, or null when the table is empty, and inserts rows, replacing
 * any with the same key.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.Partnership

@Dao
abstract class PartnershipDao {
	@Query("SELECT * FROM partnership LIMIT 1")
	abstract fun getAll(): Partnership?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(vararg partnership: Partnership)
}
