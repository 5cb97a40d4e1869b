/*
 * Marks an empty abstract class as a Room DAO that declares no queries.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao

@Dao
abstract class UserSuitabilityDao
