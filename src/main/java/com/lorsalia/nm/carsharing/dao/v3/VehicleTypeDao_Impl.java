/*
 * Stores and reads VehicleTypeOutput rows in the vehicle_type table through Room. Writes go
 * through a prepared INSERT OR REPLACE adapter or a shared DELETE statement, each in its own
 * transaction. Reads build a fresh query, walk a cursor and rebuild each object. The same
 * StringConverters instance flattens segments into one column on insert and turns that column back
 * into a list on read. Column indexes are looked up by name, so a read throws if the table lacks
 * id, label or segments.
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

import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput;
import com.lorsalia.nm.carsharing.database.converters.StringConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for vehicle_type; the segments list is stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleTypeDao_Impl extends VehicleTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleTypeOutput> __insertionAdapterOfVehicleTypeOutput;

  private final StringConverters __stringConverters = new StringConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehicleTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row whose id already exists instead of failing, so inserting
    // the same list twice leaves one row per id.
    this.__insertionAdapterOfVehicleTypeOutput = new EntityInsertionAdapter<VehicleTypeOutput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vehicle_type` (`id`,`label`,`segments`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleTypeOutput value) {
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        // Segments become a single string; a null result is stored as SQL NULL, which the read
        // methods later pass back to fromString.
        final String _tmp;
        _tmp = __stringConverters.fromArrayList(value.getSegments());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // One compiled statement is kept here and handed out by acquire, so each use must release it
    // afterwards for reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_type";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<VehicleTypeOutput> objects) {
    // Throws if called inside a suspending Room transaction, where a blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none of the list is
      // kept.
      __insertionAdapterOfVehicleTypeOutput.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the statement goes back to the pool
      // even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<VehicleTypeOutput> getAll() {
    final String _sql = "SELECT * FROM vehicle_type";
    // Zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<VehicleTypeOutput> _result = new ArrayList<VehicleTypeOutput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTypeOutput _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final ArrayList<String> _tmpSegments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSegments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSegments);
        }
        // A NULL segments column reaches the converter as null.
        _tmpSegments = __stringConverters.fromString(_tmp);
        _item = new VehicleTypeOutput(_tmpId,_tmpLabel,_tmpSegments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VehicleTypeOutput getByID(final String label) {
    final String _sql = "SELECT * FROM vehicle_type WHERE label=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null label is bound as NULL, and since label=NULL is never true in SQL, the query then
    // finds no row and the method returns null.
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
      final VehicleTypeOutput _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final ArrayList<String> _tmpSegments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSegments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSegments);
        }
        _tmpSegments = __stringConverters.fromString(_tmp);
        _result = new VehicleTypeOutput(_tmpId,_tmpLabel,_tmpSegments);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
