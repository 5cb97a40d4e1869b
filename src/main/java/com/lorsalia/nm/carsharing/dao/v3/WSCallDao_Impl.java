/*
 * Keeps a queue of pending web-service calls in the wscall table. add stores each call with its
 * converted type and input, getAll reads them back newest first, and deleteByID drops every call
 * up to a given id. The id ties these together: rows written with id 0 get a new one from the
 * database, getAll copies it onto each item, and deleteByID takes such an id as its cutoff.
 * WSCallConverter turns the call type into text on write and back on read.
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

import com.lorsalia.nm.carsharing.beans.WSCallItem;
import com.lorsalia.nm.carsharing.database.converters.WSCallConverter;
import com.lorsalia.nm.carsharing.services.NoNetworkService;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the wscall queue. Its id is generated on insert and stands for the creation order
 * the DAO's queries call createdDate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WSCallDao_Impl extends WSCallDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WSCallItem> __insertionAdapterOfWSCallItem;

  private final WSCallConverter __wSCallConverter = new WSCallConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public WSCallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWSCallItem = new EntityInsertionAdapter<WSCallItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database generates the id; any other id
        // replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `wscall` (`wsCall`,`dataInput`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WSCallItem value) {
        final String _tmp;
        _tmp = __wSCallConverter.fromWSCallType(value.getWsCall());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getDataInput() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataInput());
        }
        // Bound as the third placeholder to match the id position in the column list above.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The <= makes this a range delete: passing 5 removes every row with id 5 or lower, not
        // just row 5.
        final String _query = "DELETE FROM wscall WHERE id <= ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final WSCallItem... calls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given calls are written in one transaction, so if one throws, none are kept; an empty
      // call writes nothing.
      __insertionAdapterOfWSCallItem.insert(calls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final int createdDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // The int cutoff is widened to long for binding.
    _stmt.bindLong(_argIndex, createdDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public List<WSCallItem> getAll() {
    // DESC puts the highest id, the most recently generated, first.
    final String _sql = "SELECT * FROM wscall ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "wsCall");
      final int _cursorIndexOfDataInput = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInput");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<WSCallItem> _result = new ArrayList<WSCallItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WSCallItem _item;
        final NoNetworkService.WSCall _tmpWsCall;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWsCall)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWsCall);
        }
        _tmpWsCall = __wSCallConverter.fromString(_tmp);
        final String _tmpDataInput;
        if (_cursor.isNull(_cursorIndexOfDataInput)) {
          _tmpDataInput = null;
        } else {
          _tmpDataInput = _cursor.getString(_cursorIndexOfDataInput);
        }
        // The constructor takes only the call and its input, so the id is set afterwards; callers
        // can then pass it to deleteByID.
        _item = new WSCallItem(_tmpWsCall,_tmpDataInput);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
