/*
 * Persists and reloads one Actions record whose four nested groups (user registration, pre-pickup,
 * pickup, dropoff) are flattened into prefixed columns of the actions table. The insertion adapter
 * built in the constructor writes each group's fields, or writes NULLs when a group is absent, and
 * insertAll runs it inside a transaction. getAll reads the first row back and rebuilds each group
 * unless all of its columns are NULL, so a null group survives a round trip. Booleans are stored
 * as 1 or 0 and read back by testing for nonzero.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.Actions;
import com.lorsalia.nm.carsharing.beans.v3.Dropoff;
import com.lorsalia.nm.carsharing.beans.v3.Pickup;
import com.lorsalia.nm.carsharing.beans.v3.PrePickup;
import com.lorsalia.nm.carsharing.beans.v3.UserRegistration;

@SuppressWarnings("unchecked")
public final class ActionsDao_Impl extends ActionsDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused by every insertAll call; it holds the INSERT OR REPLACE
   * statement and maps an Actions value onto its eight placeholders.
   */
  private final EntityInsertionAdapter<Actions> __insertionAdapterOfActions;

  public ActionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActions = new EntityInsertionAdapter<Actions>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a unique constraint
        // overwrite it instead of failing the insert.
        return "INSERT OR REPLACE INTO `actions` (`uid`,`userRegistration_changePasswordEnabled`,`userRegistration_privacyRequired`,`prePickup_warningTreshold`,`prePickup_expiredTreshold`,`pickup_vehicleIssuesAtPickup`,`dropoff_pluggedInPolicy`,`dropoff_vehicleIssuesAtDropoff`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Actions value) {
        // Placeholder numbers must follow the column order in the query above; changing one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getUid());
        final UserRegistration _tmpUserRegistration = value.getUserRegistration();
        // A null group writes NULL into each of its columns, which is the marker getAll uses to
        // restore the group as null.
        if (_tmpUserRegistration != null) {
          stmt.bindLong(2, _tmpUserRegistration.getChangePasswordEnabled() ? 1L : 0L);
          stmt.bindLong(3, _tmpUserRegistration.getPrivacyRequired() ? 1L : 0L);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
        }
        final PrePickup _tmpPrePickup = value.getPrePickup();
        if (_tmpPrePickup != null) {
          stmt.bindLong(4, _tmpPrePickup.getWarningTreshold());
          stmt.bindLong(5, _tmpPrePickup.getExpiredTreshold());
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        final Pickup _tmpPickup = value.getPickup();
        if (_tmpPickup != null) {
          stmt.bindLong(6, _tmpPickup.getVehicleIssuesAtPickup() ? 1L : 0L);
        } else {
          stmt.bindNull(6);
        }
        final Dropoff _tmpDropoff = value.getDropoff();
        if (_tmpDropoff != null) {
          // Dropoff(null, false) binds NULL here and 0 below; because column 8 is then not NULL,
          // getAll rebuilds a Dropoff with a null policy rather than a null Dropoff.
          if (_tmpDropoff.getPluggedInPolicy() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpDropoff.getPluggedInPolicy());
          }
          stmt.bindLong(8, _tmpDropoff.getVehicleIssuesAtDropoff() ? 1L : 0L);
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
  }

  @Override
  public void insertAll(final Actions... actions) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if every row inserts; if insert throws,
    // endTransaction in finally rolls back, so the varargs batch is stored all or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActions.insert(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Actions getAll() {
    final String _sql = "SELECT * FROM actions";
    // Borrows a query object with zero arguments from Room's pool; it is handed back by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks any expected column, so a schema change without matching names
      // fails here instead of returning misplaced data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChangePasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegistration_changePasswordEnabled");
      final int _cursorIndexOfPrivacyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegistration_privacyRequired");
      final int _cursorIndexOfWarningTreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickup_warningTreshold");
      final int _cursorIndexOfExpiredTreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickup_expiredTreshold");
      final int _cursorIndexOfVehicleIssuesAtPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_vehicleIssuesAtPickup");
      final int _cursorIndexOfPluggedInPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_pluggedInPolicy");
      final int _cursorIndexOfVehicleIssuesAtDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_vehicleIssuesAtDropoff");
      final Actions _result;
      // Only the first row is used; an empty table yields null and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final UserRegistration _tmpUserRegistration;
        // The group is rebuilt unless both of its columns are NULL, matching how bind writes a
        // missing group; if only one is NULL, the object is still built from whatever getInt
        // returns for that column.
        if (!(_cursor.isNull(_cursorIndexOfChangePasswordEnabled) && _cursor.isNull(_cursorIndexOfPrivacyRequired))) {
          final boolean _tmpChangePasswordEnabled;
          _tmpChangePasswordEnabled = _cursor.getInt(_cursorIndexOfChangePasswordEnabled) != 0;
          final boolean _tmpPrivacyRequired;
          _tmpPrivacyRequired = _cursor.getInt(_cursorIndexOfPrivacyRequired) != 0;
          _tmpUserRegistration = new UserRegistration(_tmpChangePasswordEnabled,_tmpPrivacyRequired);
        }  else  {
          _tmpUserRegistration = null;
        }
        final PrePickup _tmpPrePickup;
        if (!(_cursor.isNull(_cursorIndexOfWarningTreshold) && _cursor.isNull(_cursorIndexOfExpiredTreshold))) {
          final int _tmpWarningTreshold;
          _tmpWarningTreshold = _cursor.getInt(_cursorIndexOfWarningTreshold);
          final int _tmpExpiredTreshold;
          _tmpExpiredTreshold = _cursor.getInt(_cursorIndexOfExpiredTreshold);
          _tmpPrePickup = new PrePickup(_tmpWarningTreshold,_tmpExpiredTreshold);
        }  else  {
          _tmpPrePickup = null;
        }
        final Pickup _tmpPickup;
        // Pickup has a single column, so that column's NULL alone decides whether the group is
        // null.
        if (!(_cursor.isNull(_cursorIndexOfVehicleIssuesAtPickup))) {
          final boolean _tmpVehicleIssuesAtPickup;
          _tmpVehicleIssuesAtPickup = _cursor.getInt(_cursorIndexOfVehicleIssuesAtPickup) != 0;
          _tmpPickup = new Pickup(_tmpVehicleIssuesAtPickup);
        }  else  {
          _tmpPickup = null;
        }
        final Dropoff _tmpDropoff;
        if (!(_cursor.isNull(_cursorIndexOfPluggedInPolicy) && _cursor.isNull(_cursorIndexOfVehicleIssuesAtDropoff))) {
          final String _tmpPluggedInPolicy;
          _tmpPluggedInPolicy = _cursor.getString(_cursorIndexOfPluggedInPolicy);
          final boolean _tmpVehicleIssuesAtDropoff;
          _tmpVehicleIssuesAtDropoff = _cursor.getInt(_cursorIndexOfVehicleIssuesAtDropoff) != 0;
          _tmpDropoff = new Dropoff(_tmpPluggedInPolicy,_tmpVehicleIssuesAtDropoff);
        }  else  {
          _tmpDropoff = null;
        }
        // Any of the four groups may be null inside a non-null Actions.
        _result = new Actions(_tmpUid,_tmpUserRegistration,_tmpPrePickup,_tmpPickup,_tmpDropoff);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the pooled query returned on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }
}
