/*
 * Stores and reads the account and its current activities through Room. Each insert runs inside
 * its own transaction. Each getter runs one SELECT with LIMIT 1, maps the first row column by
 * column into a bean, and returns null when the table is empty. Booleans travel as 0 and 1, the
 * registration date goes through DateConverters, and nullable text or numbers become SQL NULL. The
 * column order in each INSERT must match the bind indexes one to one, while the getters find
 * columns by name.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput;
import com.lorsalia.nm.carsharing.beans.v3.AccountBean;
import com.lorsalia.nm.carsharing.database.converters.DateConverters;

import java.util.Date;

/**
 * Room DAO for the single-row account and account_activities tables. AccountBean has no id of its
 * own, so a stored account is replaced by the next one with the same email.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  // The database that every statement and transaction here runs on; it is supplied by the caller
  // and never replaced.
  private final RoomDatabase __db;

  // Reused for every account insert; it binds an AccountBean into the fourteen placeholders of its
  // INSERT.
  private final EntityInsertionAdapter<AccountBean> __insertionAdapterOfAccountBean;

  // Binds AccountActivitiesOutput rows; it holds its own INSERT, separate from the account
  // adapter.
  private final EntityInsertionAdapter<AccountActivitiesOutput> __insertionAdapterOfAccountActivitiesOutput;

  // Converts Date to Long on writes and Long back to Date on reads, for the registrationDate
  // column.
  private final DateConverters __dateConverters = new DateConverters();

  // Both adapters are created here, but their SQL is compiled only when each is first used.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountBean = new EntityInsertionAdapter<AccountBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on the table's primary key or a unique column is
        // deleted and this one written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `account` (`mobilePushNotificationId`,`email`,`givenName`,`familyName`,`phoneNumber`,`registrationDate`,`passwordChanged`,`mobilePlatform`,`mobileAppVersion`,`language`,`privacyAccepted`,`commercialUseAgreement`,`thirdPartiesAgreement`,`profilingAgreement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountBean value) {
        // Index 1 matches the first column named in the INSERT, and every later index follows the
        // same list, so adding a column means shifting both together.
        if (value.getMobilePushNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobilePushNotificationId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getGivenName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGivenName());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFamilyName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        final Long _tmp;
        // The converter's result can be null, which is stored as SQL NULL rather than as a number.
        _tmp = __dateConverters.fromDate(value.getRegistrationDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final int _tmp_1;
        // A primitive boolean has no NULL branch: true is stored as 1 and false as 0.
        _tmp_1 = value.getPasswordChanged() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getMobilePlatform() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobilePlatform());
        }
        if (value.getMobileAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileAppVersion());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguage());
        }
        final int _tmp_2;
        _tmp_2 = value.getPrivacyAccepted() ? 1 : 0;
        // The four agreement flags at indexes 11 to 14 are stored the same way as passwordChanged
        // at index 7.
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCommercialUseAgreement() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getThirdPartiesAgreement() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getProfilingAgreement() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
      }
    };
    // Eight placeholders; id is bound as a plain number, while the five current ids are nullable
    // Longs.
    this.__insertionAdapterOfAccountActivitiesOutput = new EntityInsertionAdapter<AccountActivitiesOutput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_activities` (`id`,`currentCarBookingId`,`currentCarBookingRentalId`,`currentOndemandCarRentalId`,`currentOnDemandBikeRentalId`,`currentPersonalChargingSessionId`,`serverTime`,`onDemandRentalState`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountActivitiesOutput value) {
        // id has no NULL branch, so every row stores a number here.
        stmt.bindLong(1, value.getId());
        if (value.getCurrentCarBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCurrentCarBookingId());
        }
        if (value.getCurrentCarBookingRentalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCurrentCarBookingRentalId());
        }
        if (value.getCurrentOndemandCarRentalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentOndemandCarRentalId());
        }
        if (value.getCurrentOnDemandBikeRentalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCurrentOnDemandBikeRentalId());
        }
        if (value.getCurrentPersonalChargingSessionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCurrentPersonalChargingSessionId());
        }
        // In this table serverTime is stored as text, not through DateConverters.
        if (value.getServerTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerTime());
        }
        if (value.getOnDemandRentalState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOnDemandRentalState());
        }
      }
    };
  }

  @Override
  public void insertAccount(final AccountBean... accountBean) {
    // Throws if this blocking call is made inside a suspending Room transaction from a thread
    // other than the one running it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans of the varargs array are written in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every one of them back. An
      // empty array writes nothing.
      __insertionAdapterOfAccountBean.insert(accountBean);
      // Without this call, endTransaction would roll back even inserts that succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAccountActivities(final AccountActivitiesOutput item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single item; the same rollback rule applies if the insert throws.
      __insertionAdapterOfAccountActivitiesOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccountBean getAll() {
    // LIMIT 1 with no ORDER BY: if the table holds more than one row, SQLite decides which one
    // comes back.
    final String _sql = "SELECT * FROM account LIMIT 1";
    // The query has zero bind arguments; the object comes from Room's pool and is handed back in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction; false asks for no copy of the cursor, and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the column order in the table does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfMobilePushNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePushNotificationId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "givenName");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfPasswordChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordChanged");
      final int _cursorIndexOfMobilePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePlatform");
      final int _cursorIndexOfMobileAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileAppVersion");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPrivacyAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyAccepted");
      final int _cursorIndexOfCommercialUseAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialUseAgreement");
      final int _cursorIndexOfThirdPartiesAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartiesAgreement");
      final int _cursorIndexOfProfilingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "profilingAgreement");
      final AccountBean _result;
      // On an empty table this is false and the method returns null, so callers must handle the
      // case where no account is stored.
      if(_cursor.moveToFirst()) {
        final String _tmpMobilePushNotificationId;
        if (_cursor.isNull(_cursorIndexOfMobilePushNotificationId)) {
          _tmpMobilePushNotificationId = null;
        } else {
          _tmpMobilePushNotificationId = _cursor.getString(_cursorIndexOfMobilePushNotificationId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpGivenName;
        if (_cursor.isNull(_cursorIndexOfGivenName)) {
          _tmpGivenName = null;
        } else {
          _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        }
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final Date _tmpRegistrationDate;
        final Long _tmp;
        // A NULL registrationDate reaches the converter as null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        // The converter decides what a null Long becomes; the bean receives whatever it returns.
        _tmpRegistrationDate = __dateConverters.fromLong(_tmp);
        final boolean _tmpPasswordChanged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPasswordChanged);
        // Any non-zero value reads as true, so a stored 1 or 2 both become true.
        _tmpPasswordChanged = _tmp_1 != 0;
        final String _tmpMobilePlatform;
        if (_cursor.isNull(_cursorIndexOfMobilePlatform)) {
          _tmpMobilePlatform = null;
        } else {
          _tmpMobilePlatform = _cursor.getString(_cursorIndexOfMobilePlatform);
        }
        final String _tmpMobileAppVersion;
        if (_cursor.isNull(_cursorIndexOfMobileAppVersion)) {
          _tmpMobileAppVersion = null;
        } else {
          _tmpMobileAppVersion = _cursor.getString(_cursorIndexOfMobileAppVersion);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final boolean _tmpPrivacyAccepted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPrivacyAccepted);
        _tmpPrivacyAccepted = _tmp_2 != 0;
        final boolean _tmpCommercialUseAgreement;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCommercialUseAgreement);
        _tmpCommercialUseAgreement = _tmp_3 != 0;
        final boolean _tmpThirdPartiesAgreement;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfThirdPartiesAgreement);
        _tmpThirdPartiesAgreement = _tmp_4 != 0;
        final boolean _tmpProfilingAgreement;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfProfilingAgreement);
        _tmpProfilingAgreement = _tmp_5 != 0;
        // The arguments must follow AccountBean's constructor order exactly; two swapped String
        // arguments would still compile and silently swap fields.
        _result = new AccountBean(_tmpMobilePushNotificationId,_tmpEmail,_tmpGivenName,_tmpFamilyName,_tmpPhoneNumber,_tmpRegistrationDate,_tmpPasswordChanged,_tmpMobilePlatform,_tmpMobileAppVersion,_tmpLanguage,_tmpPrivacyAccepted,_tmpCommercialUseAgreement,_tmpThirdPartiesAgreement,_tmpProfilingAgreement);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool, on both the
      // normal and the throwing path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountActivitiesOutput getAccountActivities() {
    // Same single-row read as getAll, from account_activities.
    final String _sql = "SELECT * FROM account_activities LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name here too; a schema without onDemandRentalState would throw
      // at this point, even though that column is filled last.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentCarBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCarBookingId");
      final int _cursorIndexOfCurrentCarBookingRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCarBookingRentalId");
      final int _cursorIndexOfCurrentOndemandCarRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOndemandCarRentalId");
      final int _cursorIndexOfCurrentOnDemandBikeRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOnDemandBikeRentalId");
      final int _cursorIndexOfCurrentPersonalChargingSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPersonalChargingSessionId");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfOnDemandRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "onDemandRentalState");
      final AccountActivitiesOutput _result;
      // False when account_activities is empty, so the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpCurrentCarBookingId;
        if (_cursor.isNull(_cursorIndexOfCurrentCarBookingId)) {
          _tmpCurrentCarBookingId = null;
        } else {
          _tmpCurrentCarBookingId = _cursor.getLong(_cursorIndexOfCurrentCarBookingId);
        }
        final Long _tmpCurrentCarBookingRentalId;
        if (_cursor.isNull(_cursorIndexOfCurrentCarBookingRentalId)) {
          _tmpCurrentCarBookingRentalId = null;
        } else {
          _tmpCurrentCarBookingRentalId = _cursor.getLong(_cursorIndexOfCurrentCarBookingRentalId);
        }
        final Long _tmpCurrentOndemandCarRentalId;
        if (_cursor.isNull(_cursorIndexOfCurrentOndemandCarRentalId)) {
          _tmpCurrentOndemandCarRentalId = null;
        } else {
          _tmpCurrentOndemandCarRentalId = _cursor.getLong(_cursorIndexOfCurrentOndemandCarRentalId);
        }
        final Long _tmpCurrentOnDemandBikeRentalId;
        if (_cursor.isNull(_cursorIndexOfCurrentOnDemandBikeRentalId)) {
          _tmpCurrentOnDemandBikeRentalId = null;
        } else {
          _tmpCurrentOnDemandBikeRentalId = _cursor.getLong(_cursorIndexOfCurrentOnDemandBikeRentalId);
        }
        final Long _tmpCurrentPersonalChargingSessionId;
        if (_cursor.isNull(_cursorIndexOfCurrentPersonalChargingSessionId)) {
          _tmpCurrentPersonalChargingSessionId = null;
        } else {
          _tmpCurrentPersonalChargingSessionId = _cursor.getLong(_cursorIndexOfCurrentPersonalChargingSessionId);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        // onDemandRentalState is not a constructor parameter: the bean is built from the first
        // seven columns, then the eighth is set through its setter.
        _result = new AccountActivitiesOutput(_tmpId,_tmpCurrentCarBookingId,_tmpCurrentCarBookingRentalId,_tmpCurrentOndemandCarRentalId,_tmpCurrentOnDemandBikeRentalId,_tmpCurrentPersonalChargingSessionId,_tmpServerTime);
        final String _tmpOnDemandRentalState;
        if (_cursor.isNull(_cursorIndexOfOnDemandRentalState)) {
          _tmpOnDemandRentalState = null;
        } else {
          _tmpOnDemandRentalState = _cursor.getString(_cursorIndexOfOnDemandRentalState);
        }
        _result.setOnDemandRentalState(_tmpOnDemandRentalState);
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
