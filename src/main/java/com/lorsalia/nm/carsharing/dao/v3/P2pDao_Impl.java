/*
 * Stores and loads the p2p table through Room, with a P2pTariffs value flattened into two prefixed
 * columns. The insertion adapter is built once in the constructor; it supplies the upsert SQL and
 * binds each P2p into it, and insertAll runs it inside a transaction. getAll reads back a single
 * P2p, rebuilds the nested tariffs from the same two columns, and returns null when the table is
 * empty.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.P2p;
import com.lorsalia.nm.carsharing.beans.v3.P2pTariffs;

public final class P2pDao_Impl extends P2pDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<P2p> __insertionAdapterOfP2p;

  public P2pDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfP2p = new EntityInsertionAdapter<P2p>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row colliding on a unique or primary key replaces the stored one
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `p2p` (`uid`,`p2pTariffs_percentRangeMin`,`p2pTariffs_percentRangeMax`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, P2p value) {
        stmt.bindLong(1, value.getUid());
        final P2pTariffs _tmpP2pTariffs = value.getP2pTariffs();
        // A null tariffs object is written as NULL in both columns, which is the exact state
        // getAll maps back to null.
        if (_tmpP2pTariffs != null) {
          stmt.bindDouble(2, _tmpP2pTariffs.getPercentRangeMin());
          stmt.bindDouble(3, _tmpP2pTariffs.getPercentRangeMax());
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
        }
      }
    };
  }

  @Override
  public void insertAll(final P2p... p2p) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // either every given P2p is stored or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfP2p.insert(p2p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public P2p getAll() {
    final String _sql = "SELECT * FROM p2p";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPercentRangeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pTariffs_percentRangeMin");
      final int _cursorIndexOfPercentRangeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pTariffs_percentRangeMax");
      final P2p _result;
      // Only the first row is mapped, and any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final P2pTariffs _tmpP2pTariffs;
        // Tariffs become null only when both columns are NULL. A single NULL column still yields a
        // P2pTariffs, with that field read through getFloat.
        if (_cursor.isNull(_cursorIndexOfPercentRangeMin) && _cursor.isNull(_cursorIndexOfPercentRangeMax)) {
          _tmpP2pTariffs = null;
        } else {
          final float _tmpPercentRangeMin;
          _tmpPercentRangeMin = _cursor.getFloat(_cursorIndexOfPercentRangeMin);
          final float _tmpPercentRangeMax;
          _tmpPercentRangeMax = _cursor.getFloat(_cursorIndexOfPercentRangeMax);
          _tmpP2pTariffs = new P2pTariffs(_tmpPercentRangeMin,_tmpPercentRangeMax);
        }
        _result = new P2p(_tmpUid,_tmpP2pTariffs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
