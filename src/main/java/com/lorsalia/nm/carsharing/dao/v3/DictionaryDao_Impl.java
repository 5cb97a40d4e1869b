/*
 * Keeps a localized text dictionary in two tables: dictionary holds a record with a uid and a
 * language tag, and dictionary_content holds code and value entries tagged with a language.
 * Inserts go through adapters that replace conflicting rows, each call wrapped in its own
 * transaction, and the two delete methods empty a whole table using statements compiled once and
 * shared across calls. Reads filter content by language and load the dictionary record whose uid
 * is 1. No method here touches both tables, so each table is cleared or filled by its own call.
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

import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput;
import com.lorsalia.nm.carsharing.beans.v3.Content;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DictionaryDao_Impl extends DictionaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Content> __insertionAdapterOfContent;

  private final EntityInsertionAdapter<AppDictionaryOutput> __insertionAdapterOfAppDictionaryOutput;

  /**
   * One compiled DELETE reused across calls; each acquire must be paired with release so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDictionary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDictionaryContent;

  public DictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContent = new EntityInsertionAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        // Null fields are bound as NULL rather than skipped, so an entry with a null code, value
        // or language is stored as it is.
        return "INSERT OR REPLACE INTO `dictionary_content` (`code`,`value`,`language`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfAppDictionaryOutput = new EntityInsertionAdapter<AppDictionaryOutput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dictionary` (`uid`,`languageTag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDictionaryOutput value) {
        // uid is taken from the object, so a record stored with a uid other than 1 is kept but
        // never returned by getDictionary.
        stmt.bindLong(1, value.getUid());
        if (value.getLanguageTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageTag());
        }
      }
    };
    this.__preparedStmtOfDeleteDictionary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dictionary";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDictionaryContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dictionary_content";
        return _query;
      }
    };
  }

  @Override
  public void insertAllContent(final List<Content> dictionaryContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits in one transaction; a failure on any entry rolls back the entries
      // already written in this call.
      __insertionAdapterOfContent.insert(dictionaryContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDictionary(final AppDictionaryOutput dictionary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppDictionaryOutput.insert(dictionary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDictionary() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, inside
    // finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDictionary.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of dictionary; the affected-row count this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDictionary.release(_stmt);
    }
  }

  @Override
  public void deleteDictionaryContent() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDictionaryContent.acquire();
    __db.beginTransaction();
    try {
      // Clears only dictionary_content; the dictionary record is left in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDictionaryContent.release(_stmt);
    }
  }

  @Override
  public List<Content> getAllContent(String language) {
    final String _sql = "SELECT * from dictionary_content WHERE language=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL, and language=NULL is never true in SQL, so the result is then an
    // empty list rather than the entries that have no language.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sized from the row count to avoid regrowth; the list is empty, never null, when no row
      // matches.
      final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Content _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item = new Content(_tmpCode,_tmpValue,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppDictionaryOutput getDictionary() {
    // Fixed filter on uid 1: at most one record is looked up, and null is returned when no row has
    // that uid.
    final String _sql = "SELECT * FROM dictionary WHERE uid =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTag");
      final AppDictionaryOutput _result;
      if(_cursor.moveToFirst()) {
        final String _tmpLanguageTag;
        _tmpLanguageTag = _cursor.getString(_cursorIndexOfLanguageTag);
        // The constructor takes only the language tag, so the uid is set afterwards from the row;
        // under the uid=1 filter it is always 1.
        _result = new AppDictionaryOutput(_tmpLanguageTag);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
