/*
 * Keeps the parking_lot table in step with ParkingLotOutput objects through Room. An insertion
 * adapter and a shared DELETE statement are built once in the constructor and reused by every
 * write. insertAll and insert upsert inside a transaction, deleteAll empties the table, getAll
 * maps every row into a list, and getByID maps the row matching one id. Strings and the two-column
 * position may be NULL, and the available flag is stored as an integer. Reads and writes share one
 * column layout, so a renamed column must change in the SQL, in bind and in the cursor code alike.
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

import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput;
import com.lorsalia.nm.carsharing.beans.v3.ReferencePosition;

import java.util.ArrayList;
import java.util.List;

public final class ParkingLotDao_Impl extends ParkingLotDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParkingLotOutput> __insertionAdapterOfParkingLotOutput;

  /**
   * Compiled DELETE kept for reuse. deleteAll matches each acquire with a release so that later
   * calls can take the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParkingLotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParkingLotOutput = new EntityInsertionAdapter<ParkingLotOutput>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders, which bind fills from 1 to 10 in this same column order. OR REPLACE
        // lets a row colliding on a unique or primary key overwrite the stored one.
        return "INSERT OR REPLACE INTO `parking_lot` (`id`,`name`,`country`,`city`,`address`,`number`,`available`,`serviceType`,`position_lat`,`position_lng`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParkingLotOutput value) {
        // Each nullable String is checked first and bound with bindNull when absent, so no null
        // reaches bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, and getAll reads any nonzero value
        // back as true.
        _tmp = value.getAvailable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getServiceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceType());
        }
        final ReferencePosition _tmpPosition = value.getReferencePosition();
        // A missing position writes NULL into both position_lat and position_lng, which is the
        // pair getAll turns back into a null ReferencePosition.
        if (_tmpPosition != null) {
          stmt.bindDouble(9, _tmpPosition.getLat());
          stmt.bindDouble(10, _tmpPosition.getLng());
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parking_lot";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ParkingLotOutput> parkingLots) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. An exception skips setTransactionSuccessful,
    // endTransaction rolls back, and no row of the list stays stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfParkingLotOutput.insert(parkingLots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ParkingLotOutput parkingLot) {
    __db.assertNotSuspendingTransaction();
    // The single-object upsert is also wrapped in a transaction, so a failure leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfParkingLotOutput.insert(parkingLot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // only after the transaction ends, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ParkingLotOutput> getAll() {
    final String _sql = "SELECT * FROM parking_lot";
    // Pooled query object with no bind arguments. It goes back to the pool through release once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, so a missing column throws here
      // rather than partway through mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "position_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "position_lng");
      // Capacity comes from the row count, so the list does not grow while it fills. An empty
      // table gives an empty list, never null.
      final List<ParkingLotOutput> _result = new ArrayList<ParkingLotOutput>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once, in the order SQLite
      // returns them.
      while(_cursor.moveToNext()) {
        final ParkingLotOutput _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        final ReferencePosition _tmpPosition;
        // Position becomes null only when both coordinates are NULL. A single NULL coordinate
        // still produces a ReferencePosition.
        if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)) {
          _tmpPosition = null;
        } else {
          final float _tmpLat;
          _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
          final float _tmpLng;
          _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
          _tmpPosition = new ReferencePosition(_tmpLat,_tmpLng);
        }
        // The constructor's argument order differs from the column order: position comes before
        // available and serviceType.
        _item = new ParkingLotOutput(_tmpId,_tmpName,_tmpCountry,_tmpCity,_tmpAddress,_tmpNumber,_tmpPosition,_tmpAvailable,_tmpServiceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ParkingLotOutput getByID(final String id) {
    final String _sql = "SELECT * FROM parking_lot WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as NULL. Because id=NULL is never true in SQL, such a call matches no row
    // and returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "position_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "position_lng");
      final ParkingLotOutput _result;
      // Only the first matching row is mapped, and with no match the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        final ReferencePosition _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)) {
          _tmpPosition = null;
        } else {
          final float _tmpLat;
          _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
          final float _tmpLng;
          _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
          _tmpPosition = new ReferencePosition(_tmpLat,_tmpLng);
        }
        // The arguments follow the same order as in getAll, with position before available and
        // serviceType.
        _result = new ParkingLotOutput(_tmpId,_tmpName,_tmpCountry,_tmpCity,_tmpAddress,_tmpNumber,_tmpPosition,_tmpAvailable,_tmpServiceType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }
}
