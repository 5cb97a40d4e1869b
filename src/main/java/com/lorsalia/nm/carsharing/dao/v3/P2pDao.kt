/*
 * Reads the first p2p row and inserts rows, replacing any row with the same key.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.P2p

@Dao
abstract class P2pDao {
	@Query("SELECT * FROM p2p LIMIT 1")
	abstract fun getAll(): P2p

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(vararg p2p: P2p)
}
