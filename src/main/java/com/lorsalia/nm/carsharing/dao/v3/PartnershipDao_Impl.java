/*
 * Saves and loads the partnership table through Room. A Partnership carries a uid plus optional
 * Company and Family values, each flattened into an available column and a
 * transitionFromUserAllowed column with its own prefix. insertAll upserts inside one transaction
 * using the adapter built in the constructor. getAll rebuilds one Partnership from the first row,
 * or returns null for an empty table.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.Company;
import com.lorsalia.nm.carsharing.beans.v3.Family;
import com.lorsalia.nm.carsharing.beans.v3.Partnership;

public final class PartnershipDao_Impl extends PartnershipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Partnership> __insertionAdapterOfPartnership;

  public PartnershipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnership = new EntityInsertionAdapter<Partnership>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: uid, then the two company columns, then the two family columns, in
        // the order bind fills them.
        return "INSERT OR REPLACE INTO `partnership` (`uid`,`company_available`,`company_transitionFromUserAllowed`,`family_available`,`family_transitionFromUserAllowed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partnership value) {
        stmt.bindLong(1, value.getUid());
        final Company _tmpCompany = value.getCompany();
        // Booleans are written as 1 or 0, so Company(true, false) becomes company_available=1 and
        // company_transitionFromUserAllowed=0. A null Company becomes NULL in both columns.
        if (_tmpCompany != null) {
          final int _tmp;
          _tmp = _tmpCompany.getAvailable() ? 1 : 0;
          stmt.bindLong(2, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpCompany.getTransitionFromUserAllowed() ? 1 : 0;
          stmt.bindLong(3, _tmp_1);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
        }
        final Family _tmpFamily = value.getFamily();
        // Family follows the same rule in columns 4 and 5, independent of whether Company was
        // null.
        if (_tmpFamily != null) {
          final int _tmp_2;
          _tmp_2 = _tmpFamily.getAvailable() ? 1 : 0;
          stmt.bindLong(4, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpFamily.getTransitionFromUserAllowed() ? 1 : 0;
          stmt.bindLong(5, _tmp_3);
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
  }

  @Override
  public void insertAll(final Partnership... partnership) {
    __db.assertNotSuspendingTransaction();
    // All given objects are stored in one transaction, and a failure before
    // setTransactionSuccessful rolls every insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnership.insert(partnership);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Partnership getAll() {
    final String _sql = "SELECT * FROM partnership";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The company and family columns share field names, so the family indexes carry a _1 suffix.
      // Mixing the two sets up would swap the groups.
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "company_available");
      final int _cursorIndexOfTransitionFromUserAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "company_transitionFromUserAllowed");
      final int _cursorIndexOfAvailable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "family_available");
      final int _cursorIndexOfTransitionFromUserAllowed_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "family_transitionFromUserAllowed");
      final Partnership _result;
      if (_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final Company _tmpCompany;
        // Company is null only when both of its columns are NULL. Otherwise each column is read
        // with getInt and any nonzero value counts as true, so 1 and 0 give Company(true, false).
        if (_cursor.isNull(_cursorIndexOfAvailable) && _cursor.isNull(_cursorIndexOfTransitionFromUserAllowed)) {
          _tmpCompany = null;
        } else {
          final boolean _tmpAvailable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAvailable);
          _tmpAvailable = _tmp != 0;
          final boolean _tmpTransitionFromUserAllowed;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfTransitionFromUserAllowed);
          _tmpTransitionFromUserAllowed = _tmp_1 != 0;
          _tmpCompany = new Company(_tmpAvailable,_tmpTransitionFromUserAllowed);
        }
        final Family _tmpFamily;
        // Family gets the same test on its own columns, so one group can be null while the other
        // is present.
        if (_cursor.isNull(_cursorIndexOfAvailable_1) && _cursor.isNull(_cursorIndexOfTransitionFromUserAllowed_1)) {
          _tmpFamily = null;
        } else {
          final boolean _tmpAvailable_1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable_1);
          _tmpAvailable_1 = _tmp_2 != 0;
          final boolean _tmpTransitionFromUserAllowed_1;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfTransitionFromUserAllowed_1);
          _tmpTransitionFromUserAllowed_1 = _tmp_3 != 0;
          _tmpFamily = new Family(_tmpAvailable_1,_tmpTransitionFromUserAllowed_1);
        }
        _result = new Partnership(_tmpUid,_tmpCompany,_tmpFamily);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
