/*
 * Keeps a list of intermediate destinations, each an id and a name, in the
 * intermediate_destination table. Rows are written, from either a List or varargs, through one
 * shared INSERT OR REPLACE adapter, and cleared through one shared DELETE statement; every write
 * path runs inside a transaction. getAll returns every row as a list, and getByID looks up one row
 * by id.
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

import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput;

import java.util.ArrayList;
import java.util.List;

public final class IntermediateDestinationDao_Impl extends IntermediateDestinationDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<IntermediateDestinationOutput> __insertionAdapterOfIntermediateDestinationOutput;

  /**
   * Precompiled DELETE reused by deleteAll; it must be released after each acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IntermediateDestinationDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfIntermediateDestinationOutput = new EntityInsertionAdapter<IntermediateDestinationOutput>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `intermediate_destination` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntermediateDestinationOutput value) {
        // id is a primitive long, so it is always bound as a number; only name can be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intermediate_destination";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<IntermediateDestinationOutput> intermediateDestination) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfIntermediateDestinationOutput.insert(intermediateDestination);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertIntermediateDestination(final IntermediateDestinationOutput... intei) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfIntermediateDestinationOutput.insert(intei);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<IntermediateDestinationOutput> getAll() {
    final String _sql = "SELECT * FROM intermediate_destination";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<IntermediateDestinationOutput> _result = new ArrayList<IntermediateDestinationOutput>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row once, the first
      // row included.
      while(_cursor.moveToNext()) {
        final IntermediateDestinationOutput _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new IntermediateDestinationOutput(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first row whose id equals strObj and returns it, or null if there is none. The id is
   * bound as text, and a null strObj binds NULL. Since id=NULL is never true in SQL, a null
   * argument always returns null.
   */
  @Override
  public IntermediateDestinationOutput getByID(final String strObj) {
    final String _sql = "SELECT * FROM intermediate_destination WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strObj == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strObj);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final IntermediateDestinationOutput _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new IntermediateDestinationOutput(_tmpId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released on every path, as in getAll.
      _cursor.close();
      _statement.release();
    }
  }
}
