/*
 * Keeps rentals in the ondemand table through Room, with single and list inserts, full and
 * per-rental deletes, two flag updates and three reads. Every write runs in its own transaction
 * and commits only if it finishes without throwing. The three reads share one mapping: thirteen
 * columns go through the constructor, and the two ViaBT flags are set afterwards with setters.
 * Dates pass through DateConverters as Longs, and booleans as 0 and 1. Writes that name an unknown
 * rental id change nothing and report nothing, since no method returns the affected row count.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput;
import com.lorsalia.nm.carsharing.database.converters.DateConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for ondemand. The DAO's queries name the columns of an earlier rental row: here id is
 * the rental's rentalId, carID its vehicleId, and the opened/closed flags are the rental's
 * vehicleOpenedViaBT and vehicleClosedViaBT, keyed by the rental id the callers pass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnDemandDao_Impl extends OnDemandDao {
  // The database shared by every statement and transaction in this class.
  private final RoomDatabase __db;

  // Binds an OnDemandCarRentalOutput into the fifteen placeholders of the ondemand INSERT; both
  // insert and insertAll use it.
  private final EntityInsertionAdapter<OnDemandCarRentalOutput> __insertionAdapterOfOnDemandCarRentalOutput;

  // Converts the five date columns, Date to Long on writes and Long to Date on reads.
  private final DateConverters __dateConverters = new DateConverters();

  // Each SharedSQLiteStatement compiles its SQL on first acquire and hands back the same statement
  // on later acquires, as long as it was released. A caller that acquires while the statement is
  // held gets a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleOpenedViaBT;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleClosedViaBT;

  // Nothing is compiled here; each statement's SQL is compiled on first use.
  public OnDemandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnDemandCarRentalOutput = new EntityInsertionAdapter<OnDemandCarRentalOutput>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that conflicts on a key is deleted and this one written. Re-inserting
        // a rental therefore also overwrites both ViaBT flags with the bean's values, discarding
        // anything set through the update methods.
        return "INSERT OR REPLACE INTO `ondemand` (`rentalId`,`vehicleId`,`rentalState`,`pickupDate`,`dropoffDate`,`pickupParkingLotId`,`dropoffParkingLotId`,`distance`,`duration`,`serviceType`,`serverTime`,`prePickupExpirationDate`,`prePickupDate`,`vehicleOpenedViaBT`,`vehicleClosedViaBT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnDemandCarRentalOutput value) {
        // rentalId and vehicleId have no NULL branch, so every row gets both numbers.
        stmt.bindLong(1, value.getRentalId());
        stmt.bindLong(2, value.getVehicleId());
        if (value.getRentalState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRentalState());
        }
        final Long _tmp;
        // fromDate can yield null, which is written as NULL; the same pattern repeats for each
        // date column.
        _tmp = __dateConverters.fromDate(value.getPickupDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverters.fromDate(value.getDropoffDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // The parking lot ids are never NULL, unlike distance and duration just after them.
        stmt.bindLong(6, value.getPickupParkingLotId());
        stmt.bindLong(7, value.getDropoffParkingLotId());
        if (value.getDistance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDistance());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDuration());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceType());
        }
        final Long _tmp_2;
        // In this table serverTime is a Date stored through the converter, not text.
        _tmp_2 = __dateConverters.fromDate(value.getServerTime());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Long _tmp_3;
        // Both pre-pickup dates follow the same optional pattern as the other dates.
        _tmp_3 = __dateConverters.fromDate(value.getPrePickupExpirationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __dateConverters.fromDate(value.getPrePickupDate());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final int _tmp_5;
        // The flags are written as 1 or 0 from the bean's current values.
        _tmp_5 = value.getVehicleOpenedViaBT() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getVehicleClosedViaBT() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: deleteAll empties the whole table.
        final String _query = "DELETE FROM ondemand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on rentalId only, using the id argument of deleteByID.
        final String _query = "DELETE FROM ondemand WHERE rentalId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleOpenedViaBT = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the flag first, then the rental id, which is the order the update
        // method binds them in.
        final String _query = "UPDATE ondemand SET vehicleOpenedViaBT=? WHERE rentalId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleClosedViaBT = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ondemand SET vehicleClosedViaBT=? WHERE rentalId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OnDemandCarRentalOutput car) {
    // Throws if this blocking call is made inside a suspending Room transaction from a thread
    // other than the one running it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row in its own transaction; if it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the row back.
      __insertionAdapterOfOnDemandCarRentalOutput.insert(car);
      // Marks the work as done, so endTransaction commits it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OnDemandCarRentalOutput> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is one transaction: if the third of five rows fails, the first two are
      // rolled back too. An empty list writes nothing.
      __insertionAdapterOfOnDemandCarRentalOutput.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the inserts succeeded, and commits only when it was
      // marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is not handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the deleted row count, but it is ignored, so callers cannot
      // tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing returns the compiled statement for reuse; without the release, each later
      // deleteAll would compile a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByID(final long id) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release pattern as deleteAll, with the rental id at index 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // Bound outside the transaction; binding only sets the parameter and does not touch the table.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // A rental id with no matching row deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public void updateVehicleOpenedViaBT(final long id, final boolean value) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding because the bound values live on this shared statement until it is
    // released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleOpenedViaBT.acquire();
    int _argIndex = 1;
    // true becomes 1 and false becomes 0, matching how insert stores the flag.
    final int _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Example: updateVehicleOpenedViaBT(42, true) binds 1 at index 1 and 42 at index 2, giving SET
    // vehicleOpenedViaBT=1 WHERE rentalId=42.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Only this column of the matching row changes; if no row has that rental id, nothing
      // changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleOpenedViaBT.release(_stmt);
    }
  }

  @Override
  public void updateVehicleClosedViaBT(final long id, final boolean value) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as updateVehicleOpenedViaBT, applied to the closed-flag column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleClosedViaBT.acquire();
    int _argIndex = 1;
    // Same encoding and bind order as the opened flag: the value at index 1, the rental id at
    // index 2.
    final int _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, as in the other writes, so the cached statement is free for
      // the next caller.
      __preparedStmtOfUpdateVehicleClosedViaBT.release(_stmt);
    }
  }

  @Override
  public List<OnDemandCarRentalOutput> getAll() {
    // Sorted by rentalId descending, so a rental with id 42 is listed before one with id 17.
    final String _sql = "SELECT * FROM ondemand ORDER BY rentalId DESC";
    // Zero bind arguments; the query object comes from Room's shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No transaction and no cursor copy; each row is read straight from the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fifteen indexes are resolved by name before the loop, so each row needs no further
      // lookups; a missing column throws here.
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupExpirationDate");
      final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupDate");
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<OnDemandCarRentalOutput> _result = new ArrayList<OnDemandCarRentalOutput>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final OnDemandCarRentalOutput _item;
        final long _tmpRentalId;
        // rentalId and vehicleId are read without a NULL check because insert always writes a
        // number for both.
        _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        final String _tmpRentalState;
        if (_cursor.isNull(_cursorIndexOfRentalState)) {
          _tmpRentalState = null;
        } else {
          _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
        }
        final Date _tmpPickupDate;
        final Long _tmp;
        // NULL dates are passed to the converter as null instead of being read as numbers.
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        }
        _tmpPickupDate = __dateConverters.fromLong(_tmp);
        final Date _tmpDropoffDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
        }
        _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
        final long _tmpPickupParkingLotId;
        // The parking lot ids are primitive longs read without a NULL check, matching insert,
        // which never writes NULL there.
        _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
        final long _tmpDropoffParkingLotId;
        _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
        final Long _tmpDistance;
        // distance and duration are nullable Longs, so a NULL stays null instead of becoming a
        // number.
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        final Date _tmpServerTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
        }
        // serverTime comes back as a Date through the converter, the same as the four other date
        // columns.
        _tmpServerTime = __dateConverters.fromLong(_tmp_2);
        final Date _tmpPrePickupExpirationDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
        }
        _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
        final Date _tmpPrePickupDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
        }
        _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
        // The constructor takes thirteen values; the two ViaBT flags are not among them and are
        // set right after.
        _item = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        // Any non-zero stored value reads as true.
        _tmpVehicleOpenedViaBT = _tmp_5 != 0;
        _item.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_6 != 0;
        _item.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
        // Each item is a new object; nothing is shared between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to Room's pool, even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OnDemandCarRentalOutput getByID(final long id) {
    // Looks up by rentalId; LIMIT 1 stops after the first match.
    final String _sql = "SELECT * FROM ondemand WHERE rentalId=? LIMIT 1";
    // One bind argument, the rental id, which is set just below at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name as in getAll; the lookup repeats on every call because each
      // query gets its own cursor.
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupExpirationDate");
      final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupDate");
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final OnDemandCarRentalOutput _result;
      // No row with that rental id gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpRentalId;
        _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        final String _tmpRentalState;
        if (_cursor.isNull(_cursorIndexOfRentalState)) {
          _tmpRentalState = null;
        } else {
          _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
        }
        final Date _tmpPickupDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        }
        _tmpPickupDate = __dateConverters.fromLong(_tmp);
        final Date _tmpDropoffDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
        }
        _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
        final long _tmpPickupParkingLotId;
        _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
        final long _tmpDropoffParkingLotId;
        _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
        final Long _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        final Date _tmpServerTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
        }
        _tmpServerTime = __dateConverters.fromLong(_tmp_2);
        final Date _tmpPrePickupExpirationDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
        }
        _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
        final Date _tmpPrePickupDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
        }
        _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
        // Same mapping as getAll, for a single row.
        _result = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        _tmpVehicleOpenedViaBT = _tmp_5 != 0;
        // The stored flags replace whatever the constructor set.
        _result.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_6 != 0;
        _result.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OnDemandCarRentalOutput getRentalByVehicleID(final long id) {
    // Matches on vehicleId instead of rentalId. If several rentals share the vehicle, there is no
    // ORDER BY, so SQLite decides which one is returned.
    final String _sql = "SELECT * FROM ondemand WHERE vehicleId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Here the id argument is a vehicle id, not a rental id, even though the other methods use the
    // same name for a rental id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same lookup by name; a missing column throws before the vehicle's row is read.
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupExpirationDate");
      final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupDate");
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final OnDemandCarRentalOutput _result;
      // Null when no rental refers to this vehicle.
      if(_cursor.moveToFirst()) {
        final long _tmpRentalId;
        _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        final String _tmpRentalState;
        if (_cursor.isNull(_cursorIndexOfRentalState)) {
          _tmpRentalState = null;
        } else {
          _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
        }
        final Date _tmpPickupDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        }
        _tmpPickupDate = __dateConverters.fromLong(_tmp);
        final Date _tmpDropoffDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
        }
        _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
        final long _tmpPickupParkingLotId;
        _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
        final long _tmpDropoffParkingLotId;
        _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
        final Long _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        final Date _tmpServerTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
        }
        _tmpServerTime = __dateConverters.fromLong(_tmp_2);
        final Date _tmpPrePickupExpirationDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
        }
        _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
        final Date _tmpPrePickupDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
        }
        _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
        // Built the same way as in getByID, including setting the ViaBT flags afterwards.
        _result = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        _tmpVehicleOpenedViaBT = _tmp_5 != 0;
        _result.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_6 != 0;
        _result.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cleanup order matches the other reads: the cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
