/*
 * Holds the environment settings that WebViewViewModel reads for the portal URL. getAll returns
 * the first row or null, and inserts replace rows that have the same key.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput

@Dao
abstract class EnvironmentSettingsDao {
	@Query("SELECT * FROM environmentSettings LIMIT 1")
	abstract fun getAll(): EnvironmentSettingsOutput?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(vararg environmentSettings: EnvironmentSettingsOutput)
}
