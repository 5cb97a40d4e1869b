/*
 * Writes and reads booking settings through Room, one ActionsBooking object per row. insertAll
 * writes every given object inside one transaction with INSERT OR REPLACE. getAll reads a single
 * row back column by column, or returns null when the table is empty. Seven flags are stored as 0
 * or 1, durations, minutes and thresholds as integers, and the carPooling object as text through
 * CarPoolingConverter in both directions.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.ActionsBooking;
import com.lorsalia.nm.carsharing.beans.v3.CarPooling;
import com.lorsalia.nm.carsharing.database.converters.CarPoolingConverter;

/**
 * Room DAO for the booking actions. They are kept in their own ActionsBooking table, since the
 * actions table has none of their columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionsBookingDao_Impl extends ActionsBookingDao {
  // The database all statements here run on, supplied by the caller.
  private final RoomDatabase __db;

  // Holds the one INSERT for this table, which is compiled on first use and reused for every later
  // insert.
  private final EntityInsertionAdapter<ActionsBooking> __insertionAdapterOfActionsBooking;

  // Turns a CarPooling into a String for the carPooling column and back again; the same instance
  // serves both directions.
  private final CarPoolingConverter __carPoolingConverter = new CarPoolingConverter();

  public ActionsBookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is set up here, but its SQL is compiled only when insertAll first uses it.
    this.__insertionAdapterOfActionsBooking = new EntityInsertionAdapter<ActionsBooking>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns in the order that bind fills them: uid first, carPooling last.
        return "INSERT OR REPLACE INTO `ActionsBooking` (`uid`,`destinationParkingLotSelectionEnabled`,`intermediateDestinationEnabled`,`intermediateDestinationCreationEnabled`,`minimumBookingDuration`,`maximumBookingDuration`,`vehicleTypeSelectionEnabled`,`vehicleTypeSelectionOptional`,`ztlOptionEnabled`,`searchIntervalTimeSpanMinutes`,`earlyBookingThreshold`,`bookingModificationThreshold`,`enabledBookingModificationAfterBookingStart`,`carPooling`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionsBooking value) {
        // uid has no NULL branch, so every row gets a number; if the row conflicts on a key, OR
        // REPLACE deletes the old row first.
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        _tmp = value.getDestinationParkingLotSelectionEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIntermediateDestinationEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIntermediateDestinationCreationEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Durations and thresholds are bound with bindLong but read back with getInt into int
        // fields, so only values in int range come back unchanged.
        stmt.bindLong(5, value.getMinimumBookingDuration());
        stmt.bindLong(6, value.getMaximumBookingDuration());
        final int _tmp_3;
        _tmp_3 = value.getVehicleTypeSelectionEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getVehicleTypeSelectionOptional() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getZtlOptionEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        stmt.bindLong(10, value.getSearchIntervalTimeSpanMinutes());
        stmt.bindLong(11, value.getEarlyBookingThreshold());
        stmt.bindLong(12, value.getBookingModificationThreshold());
        final int _tmp_6;
        _tmp_6 = value.getEnabledBookingModificationAfterBookingStart() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final String _tmp_7;
        // A null converter result is written as SQL NULL; on reading, a NULL column is handed to
        // fromString as null.
        _tmp_7 = __carPoolingConverter.fromCarPooling(value.getCarPooling());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
      }
    };
  }

  @Override
  public void insertAll(final ActionsBooking... actionsBooking) {
    // Throws if this blocking call is made inside a suspending Room transaction from a thread
    // other than the one running it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the varargs array goes into this one transaction. A failure on any of them
      // rolls back all of them, and an empty array writes nothing.
      __insertionAdapterOfActionsBooking.insert(actionsBooking);
      // Without this call, endTransaction would roll the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ActionsBooking getAll() {
    // LIMIT 1 without ORDER BY: if several rows are stored, SQLite decides which one is returned.
    final String _sql = "SELECT * FROM ActionsBooking LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction and without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter, but a missing
      // column throws here.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDestinationParkingLotSelectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotSelectionEnabled");
      final int _cursorIndexOfIntermediateDestinationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationEnabled");
      final int _cursorIndexOfIntermediateDestinationCreationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationCreationEnabled");
      final int _cursorIndexOfMinimumBookingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBookingDuration");
      final int _cursorIndexOfMaximumBookingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBookingDuration");
      final int _cursorIndexOfVehicleTypeSelectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeSelectionEnabled");
      final int _cursorIndexOfVehicleTypeSelectionOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeSelectionOptional");
      final int _cursorIndexOfZtlOptionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ztlOptionEnabled");
      final int _cursorIndexOfSearchIntervalTimeSpanMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "searchIntervalTimeSpanMinutes");
      final int _cursorIndexOfEarlyBookingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyBookingThreshold");
      final int _cursorIndexOfBookingModificationThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingModificationThreshold");
      final int _cursorIndexOfEnabledBookingModificationAfterBookingStart = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledBookingModificationAfterBookingStart");
      final int _cursorIndexOfCarPooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carPooling");
      final ActionsBooking _result;
      // False on an empty table, which makes getAll return null.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final boolean _tmpDestinationParkingLotSelectionEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDestinationParkingLotSelectionEnabled);
        // Only an exact 0 means false; any other stored number reads as true.
        _tmpDestinationParkingLotSelectionEnabled = _tmp != 0;
        final boolean _tmpIntermediateDestinationEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIntermediateDestinationEnabled);
        _tmpIntermediateDestinationEnabled = _tmp_1 != 0;
        final boolean _tmpIntermediateDestinationCreationEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIntermediateDestinationCreationEnabled);
        _tmpIntermediateDestinationCreationEnabled = _tmp_2 != 0;
        final int _tmpMinimumBookingDuration;
        _tmpMinimumBookingDuration = _cursor.getInt(_cursorIndexOfMinimumBookingDuration);
        final int _tmpMaximumBookingDuration;
        _tmpMaximumBookingDuration = _cursor.getInt(_cursorIndexOfMaximumBookingDuration);
        final boolean _tmpVehicleTypeSelectionEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVehicleTypeSelectionEnabled);
        _tmpVehicleTypeSelectionEnabled = _tmp_3 != 0;
        final boolean _tmpVehicleTypeSelectionOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleTypeSelectionOptional);
        _tmpVehicleTypeSelectionOptional = _tmp_4 != 0;
        final boolean _tmpZtlOptionEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfZtlOptionEnabled);
        _tmpZtlOptionEnabled = _tmp_5 != 0;
        final int _tmpSearchIntervalTimeSpanMinutes;
        _tmpSearchIntervalTimeSpanMinutes = _cursor.getInt(_cursorIndexOfSearchIntervalTimeSpanMinutes);
        final int _tmpEarlyBookingThreshold;
        _tmpEarlyBookingThreshold = _cursor.getInt(_cursorIndexOfEarlyBookingThreshold);
        final int _tmpBookingModificationThreshold;
        _tmpBookingModificationThreshold = _cursor.getInt(_cursorIndexOfBookingModificationThreshold);
        final boolean _tmpEnabledBookingModificationAfterBookingStart;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnabledBookingModificationAfterBookingStart);
        _tmpEnabledBookingModificationAfterBookingStart = _tmp_6 != 0;
        final CarPooling _tmpCarPooling;
        final String _tmp_7;
        // A NULL carPooling is not read with getString; the converter receives null and decides
        // the result.
        if (_cursor.isNull(_cursorIndexOfCarPooling)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCarPooling);
        }
        _tmpCarPooling = __carPoolingConverter.fromString(_tmp_7);
        // The arguments follow the constructor's order. The booleans and ints sit side by side, so
        // a swapped pair of the same type would still compile.
        _result = new ActionsBooking(_tmpUid,_tmpDestinationParkingLotSelectionEnabled,_tmpIntermediateDestinationEnabled,_tmpIntermediateDestinationCreationEnabled,_tmpMinimumBookingDuration,_tmpMaximumBookingDuration,_tmpVehicleTypeSelectionEnabled,_tmpVehicleTypeSelectionOptional,_tmpZtlOptionEnabled,_tmpSearchIntervalTimeSpanMinutes,_tmpEarlyBookingThreshold,_tmpBookingModificationThreshold,_tmpEnabledBookingModificationAfterBookingStart,_tmpCarPooling);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the query object to Room's pool, even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
