/*
 * Reads the first info_app_mobile row, or null when the table is empty, and inserts rows,
 * replacing any with the same key.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput

@Dao
abstract class InfoAppMobileDao {
	@Query("SELECT * FROM info_app_mobile LIMIT 1")
	abstract fun getAll() : InfoAppMobileOutput?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertInfoAppMobile(vararg infoAppMobileOutput: InfoAppMobileOutput)
}
