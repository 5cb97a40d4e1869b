/*
 * Stores and reads back one record of mobile app details (push notification id, platform, app
 * version and language) in the info_app_mobile table. insertInfoAppMobile binds each object's four
 * strings into a reused INSERT OR REPLACE inside a transaction. getAll maps the first row of a
 * plain SELECT back into an InfoAppMobileOutput, or returns null when the table is empty.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput;

public final class InfoAppMobileDao_Impl extends InfoAppMobileDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<InfoAppMobileOutput> __insertionAdapterOfInfoAppMobileOutput;

  public InfoAppMobileDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfInfoAppMobileOutput = new EntityInsertionAdapter<InfoAppMobileOutput>(db) {
      @Override
      public String createQuery() {
        // The four parameters follow this column order. OR REPLACE overwrites a row that conflicts
        // on a key or unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `info_app_mobile` (`mobilePushNotificationId`,`mobilePlatform`,`mobileAppVersion`,`language`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoAppMobileOutput value) {
        // Every field may be null here; a null value becomes a NULL column, and getAll reads it
        // back as null.
        if (value.getMobilePushNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobilePushNotificationId());
        }
        if (value.getMobilePlatform() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobilePlatform());
        }
        if (value.getMobileAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobileAppVersion());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
      }
    };
  }

  /**
   * All given objects are written in one transaction, so a failure on any of them rolls back the
   * whole call.
   */
  @Override
  public void insertInfoAppMobile(final InfoAppMobileOutput... infoAppMobile) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfInfoAppMobileOutput.insert(infoAppMobile);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns only the first row. The query has no ORDER BY, so when several rows are stored it does
   * not determine which one that is.
   */
  @Override
  public InfoAppMobileOutput getAll() {
    final String _sql = "SELECT * FROM info_app_mobile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfMobilePushNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePushNotificationId");
      final int _cursorIndexOfMobilePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePlatform");
      final int _cursorIndexOfMobileAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileAppVersion");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final InfoAppMobileOutput _result;
      // An empty table leaves _result null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpMobilePushNotificationId;
        _tmpMobilePushNotificationId = _cursor.getString(_cursorIndexOfMobilePushNotificationId);
        final String _tmpMobilePlatform;
        _tmpMobilePlatform = _cursor.getString(_cursorIndexOfMobilePlatform);
        final String _tmpMobileAppVersion;
        _tmpMobileAppVersion = _cursor.getString(_cursorIndexOfMobileAppVersion);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result = new InfoAppMobileOutput(_tmpMobilePushNotificationId,_tmpMobilePlatform,_tmpMobileAppVersion,_tmpLanguage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a missing
      // column throws above.
      _cursor.close();
      _statement.release();
    }
  }
}
