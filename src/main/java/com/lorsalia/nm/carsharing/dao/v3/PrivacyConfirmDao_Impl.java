/*
 * Persists the privacy_confirm table through Room, where a PrivacyConfirmOutput holds an int id
 * and three nullable Boolean agreements. Each agreement keeps three values: null, true and false
 * are stored as NULL, 1 and 0, and getAll turns them back the same way. An unanswered agreement
 * therefore stays distinct from a refused one. insertPrivacyConfirm upserts inside a transaction,
 * and getAll maps the first row or returns null when there is none.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput;

public final class PrivacyConfirmDao_Impl extends PrivacyConfirmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrivacyConfirmOutput> __insertionAdapterOfPrivacyConfirmOutput;

  public PrivacyConfirmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivacyConfirmOutput = new EntityInsertionAdapter<PrivacyConfirmOutput>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides on a unique or primary key overwrite the stored
        // agreements rather than fail.
        return "INSERT OR REPLACE INTO `privacy_confirm` (`id`,`profilingAgreement`,`commercialAgreement`,`thirdPartiesAgreement`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivacyConfirmOutput value) {
        stmt.bindLong(1, value.getId());
        // Each Boolean is turned into a nullable Integer first, so null stays null instead of
        // failing on unboxing. For example, profiling=null, commercial=true and thirdParties=false
        // bind NULL, 1 and 0.
        final Integer _tmp;
        final Boolean _tmpProfilingAgreement = value.getProfilingAgreement();
        if (_tmpProfilingAgreement == null) {
          _tmp = null;
        } else {
          _tmp = _tmpProfilingAgreement ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        final Boolean _tmpCommercialAgreement = value.getCommercialAgreement();
        if (_tmpCommercialAgreement == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpCommercialAgreement ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        final Boolean _tmpThirdPartiesAgreement = value.getThirdPartiesAgreement();
        if (_tmpThirdPartiesAgreement == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpThirdPartiesAgreement ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insertPrivacyConfirm(final PrivacyConfirmOutput... privacyConfirm) {
    __db.assertNotSuspendingTransaction();
    // An exception during insert skips setTransactionSuccessful, so endTransaction rolls back
    // every object passed in.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivacyConfirmOutput.insert(privacyConfirm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PrivacyConfirmOutput getAll() {
    final String _sql = "SELECT * FROM privacy_confirm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfilingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "profilingAgreement");
      final int _cursorIndexOfCommercialAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialAgreement");
      final int _cursorIndexOfThirdPartiesAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartiesAgreement");
      final PrivacyConfirmOutput _result;
      // Only the first row is read. Further rows are ignored, and an empty table yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Boolean _tmpProfilingAgreement;
        final Integer _tmp;
        // getInt alone cannot tell NULL from 0, so isNull is checked first. This keeps NULL as a
        // null Boolean rather than turning it into false.
        if (_cursor.isNull(_cursorIndexOfProfilingAgreement)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfProfilingAgreement);
        }
        if (_tmp == null) {
          _tmpProfilingAgreement = null;
        } else {
          // Any nonzero integer counts as true, not just 1.
          _tmpProfilingAgreement = _tmp != 0;
        }
        final Boolean _tmpCommercialAgreement;
        final Integer _tmp_1;
        // The commercial and third-party agreements repeat the same NULL check, each on its own
        // column.
        if (_cursor.isNull(_cursorIndexOfCommercialAgreement)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCommercialAgreement);
        }
        if (_tmp_1 == null) {
          _tmpCommercialAgreement = null;
        } else {
          _tmpCommercialAgreement = _tmp_1 != 0;
        }
        final Boolean _tmpThirdPartiesAgreement;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfThirdPartiesAgreement)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfThirdPartiesAgreement);
        }
        if (_tmp_2 == null) {
          _tmpThirdPartiesAgreement = null;
        } else {
          _tmpThirdPartiesAgreement = _tmp_2 != 0;
        }
        _result = new PrivacyConfirmOutput(_tmpId,_tmpProfilingAgreement,_tmpCommercialAgreement,_tmpThirdPartiesAgreement);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whatever the outcome of the
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
