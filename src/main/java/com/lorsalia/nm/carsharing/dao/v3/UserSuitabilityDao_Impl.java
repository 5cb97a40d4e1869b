/*
 * Holds the database passed to the constructor and defines no queries or other members.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import androidx.room.RoomDatabase;

public final class UserSuitabilityDao_Impl extends UserSuitabilityDao {
  private final RoomDatabase __db;

  public UserSuitabilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
