/*
 * Caches intermediate destinations keyed by string ids. They can be inserted one by one or as a
 * list, read all at once or by id, and cleared in one statement. Inserts replace existing keys.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput

@Dao
abstract class IntermediateDestinationDao {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertIntermediateDestination(vararg destination: IntermediateDestinationOutput)

	@Query("SELECT * FROM intermediate_destination")
	abstract fun getAll(): List<IntermediateDestinationOutput>

	/**
	 * A null id matches no row under SQL equality, so the result is then null.
	 */
	@Query("SELECT * FROM intermediate_destination WHERE id=:id LIMIT 1")
	abstract fun getByID(id: String?): IntermediateDestinationOutput?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(items: List<IntermediateDestinationOutput?>?)

	@Query("DELETE FROM intermediate_destination")
	abstract fun deleteAll()
}
