/*
 * Persists a single settings record for the app in one flat environmentSettings table: a uid plus
 * six optional groups (General, Services, Connections, Visualizations, ChargePoints, Contacts),
 * with one column per group field, prefixed by the group name. Writing goes through insertAll,
 * which hands the objects to an insertion adapter whose bind method flattens each group into
 * numbered statement parameters. Reading goes through getAll, which runs a plain SELECT, maps the
 * columns back by name and rebuilds each group. A group whose columns are all NULL comes back as a
 * null group. Booleans travel as 1 and 0 in both directions, and both methods use the RoomDatabase
 * passed to the constructor.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.ChargePoints;
import com.lorsalia.nm.carsharing.beans.v3.Connections;
import com.lorsalia.nm.carsharing.beans.v3.Contacts;
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput;
import com.lorsalia.nm.carsharing.beans.v3.General;
import com.lorsalia.nm.carsharing.beans.v3.Services;
import com.lorsalia.nm.carsharing.beans.v3.Visualizations;

/**
 * Apart from the database handle and the prepared insert adapter, which both live in final fields,
 * this class keeps no state between calls.
 */
public final class EnvironmentSettingsDao_Impl extends EnvironmentSettingsDao {
    /**
     * Database used for the transactions and queries below; the insertion adapter is built on this
     * same instance.
     */
    private final RoomDatabase db;

    /**
     * Holds the INSERT OR REPLACE as a shared statement that is compiled once and reused; bind
     * writes each EnvironmentSettingsOutput into it on every insertAll call.
     */
    private final EntityInsertionAdapter<EnvironmentSettingsOutput> __insertionAdapterOfEnvironmentSettingsOutput;

    public EnvironmentSettingsDao_Impl(RoomDatabase db) {
        this.db = db;
        this.__insertionAdapterOfEnvironmentSettingsOutput = new EntityInsertionAdapter<EnvironmentSettingsOutput>(db) {
            @Override
            public String createQuery() {
                // The column order sets the parameter numbers used in bind: uid is 1, General
                // fills 2–8, Services 9–14, Connections 15–18, Visualizations 19–23, ChargePoints
                // 24–25 and Contacts 26–27, 27 placeholders in all. OR REPLACE means a row that
                // conflicts on a key or unique constraint is replaced rather than making the
                // insert fail. Adding a column means adding a placeholder and shifting every later
                // index in bind to match.
                return "INSERT OR REPLACE INTO `environmentSettings` (`uid`,`general_appName`,`general_qrOnDemandCarEnabled`,`general_qrBookingCarEnabled`,`general_privacyDocumentPath`,`general_bluetoothEnabled`,`general_rentalFeedback`,`general_userPositionRequired`,`services_onDemandCarEnabled`,`services_bookingCarEnabled`,`services_onDemandBikeEnabled`,`services_p2pCarEnabled`,`services_myCarEnabled`,`services_personalChargingSessionEnabled`,`connections_portalUrl`,`connections_communityUrl`,`connections_moreAboutUrl`,`connections_contactUsUrl`,`visualizations_showCost`,`visualizations_showTour`,`visualizations_showRangeKmIndicator`,`visualizations_showFuelLevelIndicator`,`visualizations_showNotificationsHistory`,`chargePoints_personalUsage`,`chargePoints_carsharingUsage`,`contacts_helpDeskEmail`,`contacts_callCenterNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 27 parameters for one entity. Every index is bound on every call, either
            // with a value or with NULL, so no parameter keeps a value from an earlier row on the
            // reused statement.
            @Override
            public void bind(SupportSQLiteStatement stmt, EnvironmentSettingsOutput value) {
                // uid is a primitive int, so it is always bound as a number and never as NULL.
                stmt.bindLong(1, value.getUid());

                // A null General writes NULL to all seven of its columns, and getAll reads that
                // pattern back as a null General.
                final General _tmpGeneral = value.getGeneral();
                if (_tmpGeneral != null) {
                    // Strings inside a present group are bound one by one, so a single null field
                    // becomes a single NULL column while the other fields keep their values.
                    if (_tmpGeneral.getAppName() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _tmpGeneral.getAppName());
                    }
                    // Booleans are stored as 1 for true and 0 for false; getAll treats any
                    // non-zero value as true.
                    final int _tmp = _tmpGeneral.getQrOnDemandCarEnabled() ? 1 : 0;
                    stmt.bindLong(3, _tmp);
                    final int _tmp_1 = _tmpGeneral.getQrBookingCarEnabled() ? 1 : 0;
                    stmt.bindLong(4, _tmp_1);
                    if (_tmpGeneral.getPrivacyDocumentPath() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpGeneral.getPrivacyDocumentPath());
                    }
                    final int _tmp_2 = _tmpGeneral.getBluetoothEnabled() ? 1 : 0;
                    stmt.bindLong(6, _tmp_2);
                    final int _tmp_3 = _tmpGeneral.getRentalFeedback() ? 1 : 0;
                    stmt.bindLong(7, _tmp_3);
                    final int _tmp_4 = _tmpGeneral.getUserPositionRequired() ? 1 : 0;
                    stmt.bindLong(8, _tmp_4);
                } else {
                    // Example: an entity with no General binds NULL at indexes 2 through 8, while
                    // the other groups are bound as usual.
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                }

                // Services holds only booleans, so when the group is present its columns 9–14 are
                // always 0 or 1. They are all NULL only when the group itself is null.
                final Services _tmpServices = value.getServices();
                if (_tmpServices != null) {
                    final int _tmp_5 = _tmpServices.getOnDemandCarEnabled() ? 1 : 0;
                    stmt.bindLong(9, _tmp_5);
                    final int _tmp_6 = _tmpServices.getBookingCarEnabled() ? 1 : 0;
                    stmt.bindLong(10, _tmp_6);
                    final int _tmp_7 = _tmpServices.getOnDemandBikeEnabled() ? 1 : 0;
                    stmt.bindLong(11, _tmp_7);
                    final int _tmp_8 = _tmpServices.getP2pCarEnabled() ? 1 : 0;
                    stmt.bindLong(12, _tmp_8);
                    final int _tmp_9 = _tmpServices.getMyCarEnabled() ? 1 : 0;
                    stmt.bindLong(13, _tmp_9);
                    final int _tmp_10 = _tmpServices.getPersonalChargingSessionEnabled() ? 1 : 0;
                    stmt.bindLong(14, _tmp_10);
                } else {
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }

                // Connections holds only strings. A present Connections whose four URLs are all
                // null binds the same four NULLs as an absent one, so getAll returns it as a null
                // Connections.
                final Connections _tmpConnections = value.getConnections();
                if (_tmpConnections != null) {
                    if (_tmpConnections.getPortalUrl() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpConnections.getPortalUrl());
                    }
                    if (_tmpConnections.getCommunityUrl() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpConnections.getCommunityUrl());
                    }
                    if (_tmpConnections.getMoreAboutUrl() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpConnections.getMoreAboutUrl());
                    }
                    if (_tmpConnections.getContactUsUrl() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpConnections.getContactUsUrl());
                    }
                } else {
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                }

                // Same scheme as Services, here for parameters 19–23: 0 or 1 when the group is
                // present, all NULL when it is absent.
                final Visualizations _tmpVisualizations = value.getVisualizations();
                if (_tmpVisualizations != null) {
                    final int _tmp_11 = _tmpVisualizations.getShowCost() ? 1 : 0;
                    stmt.bindLong(19, _tmp_11);
                    final int _tmp_12 = _tmpVisualizations.getShowTour() ? 1 : 0;
                    stmt.bindLong(20, _tmp_12);
                    final int _tmp_13 = _tmpVisualizations.getShowRangeKmIndicator() ? 1 : 0;
                    stmt.bindLong(21, _tmp_13);
                    final int _tmp_14 = _tmpVisualizations.getShowFuelLevelIndicator() ? 1 : 0;
                    stmt.bindLong(22, _tmp_14);
                    final int _tmp_15 = _tmpVisualizations.getShowNotificationsHistory() ? 1 : 0;
                    stmt.bindLong(23, _tmp_15);
                } else {
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                }

                // Parameters 24 and 25 are both 0 or 1 when the group exists and NULL when it does
                // not.
                final ChargePoints _tmpChargePoints = value.getChargePoints();
                if (_tmpChargePoints != null) {
                    final int _tmp_16 = _tmpChargePoints.getPersonalUsage() ? 1 : 0;
                    stmt.bindLong(24, _tmp_16);
                    final int _tmp_17 = _tmpChargePoints.getCarsharingUsage() ? 1 : 0;
                    stmt.bindLong(25, _tmp_17);
                } else {
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }

                // Like Connections, a Contacts with both fields null is read back as a null
                // Contacts, because its two columns end up NULL in either case.
                final Contacts _tmpContacts = value.getContacts();
                if (_tmpContacts != null) {
                    if (_tmpContacts.getHelpDeskEmail() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpContacts.getHelpDeskEmail());
                    }
                    if (_tmpContacts.getCallCenterNumber() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpContacts.getCallCenterNumber());
                    }
                } else {
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                }
            }
        };
    }

    /**
     * Writes each given entity through the shared adapter inside one transaction, so either the
     * whole batch is stored or, if any insert throws, none of it is. An empty argument list opens
     * and commits a transaction that writes nothing.
     */
    @Override
    public void insertAll(final EnvironmentSettingsOutput... environmentSettings) {
        // Rejects the call when it is made from a coroutine context tied to a suspending Room
        // transaction that this thread does not hold, since the blocking work here could not join
        // that transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfEnvironmentSettingsOutput.insert(environmentSettings);
            // Marks the transaction for commit; this line is reached only if every insert returned
            // normally.
            db.setTransactionSuccessful();
        } finally {
            // Runs even when an insert throws. Because the success mark above was then never set,
            // ending the transaction rolls back every row of this batch.
            db.endTransaction();
        }
    }

    /**
     * Returns the first row of environmentSettings as one EnvironmentSettingsOutput, or null when
     * the table is empty. The query has no ORDER BY, so when more than one uid is stored it does
     * not determine which row comes first.
     */
    @Override
    public EnvironmentSettingsOutput getAll() {
        final String _sql = "SELECT * FROM environmentSettings";
        // Takes a query object with zero bind arguments from Room's shared pool; the finally block
        // must release it so it goes back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copy, and null means the query cannot be
        // cancelled. The cursor must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are looked up by name, so the order in which SELECT * returns
            // columns does not matter. A missing column makes getColumnIndexOrThrow throw before
            // any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "general_appName");
            final int _cursorIndexOfQrOnDemandCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "general_qrOnDemandCarEnabled");
            final int _cursorIndexOfQrBookingCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "general_qrBookingCarEnabled");
            final int _cursorIndexOfPrivacyDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "general_privacyDocumentPath");
            final int _cursorIndexOfBluetoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "general_bluetoothEnabled");
            final int _cursorIndexOfRentalFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "general_rentalFeedback");
            final int _cursorIndexOfUserPositionRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "general_userPositionRequired");
            final int _cursorIndexOfOnDemandCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_onDemandCarEnabled");
            final int _cursorIndexOfBookingCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_bookingCarEnabled");
            final int _cursorIndexOfOnDemandBikeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_onDemandBikeEnabled");
            final int _cursorIndexOfP2pCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_p2pCarEnabled");
            final int _cursorIndexOfMyCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_myCarEnabled");
            final int _cursorIndexOfPersonalChargingSessionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_personalChargingSessionEnabled");
            final int _cursorIndexOfPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connections_portalUrl");
            final int _cursorIndexOfCommunityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connections_communityUrl");
            final int _cursorIndexOfMoreAboutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connections_moreAboutUrl");
            final int _cursorIndexOfContactUsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connections_contactUsUrl");
            final int _cursorIndexOfShowCost = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showCost");
            final int _cursorIndexOfShowTour = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showTour");
            final int _cursorIndexOfShowRangeKmIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showRangeKmIndicator");
            final int _cursorIndexOfShowFuelLevelIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showFuelLevelIndicator");
            final int _cursorIndexOfShowNotificationsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showNotificationsHistory");
            final int _cursorIndexOfPersonalUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "chargePoints_personalUsage");
            final int _cursorIndexOfCarsharingUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "chargePoints_carsharingUsage");
            final int _cursorIndexOfHelpDeskEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_helpDeskEmail");
            final int _cursorIndexOfCallCenterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_callCenterNumber");
            final EnvironmentSettingsOutput _result;
            // Only the first row is used; a cursor with no rows leaves _result null.
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);

                final General _tmpGeneral;
                // A group is rebuilt as null only when every one of its columns is NULL, which is
                // exactly what bind writes for a null group. If even one column holds a value, the
                // whole group is constructed.
                if (_cursor.isNull(_cursorIndexOfAppName) && _cursor.isNull(_cursorIndexOfQrOnDemandCarEnabled) && _cursor.isNull(_cursorIndexOfQrBookingCarEnabled) && _cursor.isNull(_cursorIndexOfPrivacyDocumentPath) && _cursor.isNull(_cursorIndexOfBluetoothEnabled) && _cursor.isNull(_cursorIndexOfRentalFeedback) && _cursor.isNull(_cursorIndexOfUserPositionRequired)) {
                    _tmpGeneral = null;
                } else {
                    final String _tmpAppName;
                    // getString returns null for a NULL column, so a single missing string field
                    // leaves the rest of the group intact.
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                    final boolean _tmpQrOnDemandCarEnabled;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfQrOnDemandCarEnabled);
                    // Any non-zero integer becomes true; bind only ever writes 1 or 0 here.
                    _tmpQrOnDemandCarEnabled = _tmp != 0;
                    final boolean _tmpQrBookingCarEnabled;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfQrBookingCarEnabled);
                    _tmpQrBookingCarEnabled = _tmp_1 != 0;
                    final String _tmpPrivacyDocumentPath;
                    _tmpPrivacyDocumentPath = _cursor.getString(_cursorIndexOfPrivacyDocumentPath);
                    final boolean _tmpBluetoothEnabled;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfBluetoothEnabled);
                    _tmpBluetoothEnabled = _tmp_2 != 0;
                    final boolean _tmpRentalFeedback;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfRentalFeedback);
                    _tmpRentalFeedback = _tmp_3 != 0;
                    final boolean _tmpUserPositionRequired;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfUserPositionRequired);
                    _tmpUserPositionRequired = _tmp_4 != 0;
                    // Arguments follow the order of General's constructor, which mirrors
                    // parameters 2–8 of the insert.
                    _tmpGeneral = new General(_tmpAppName, _tmpQrOnDemandCarEnabled, _tmpQrBookingCarEnabled, _tmpPrivacyDocumentPath, _tmpBluetoothEnabled, _tmpRentalFeedback, _tmpUserPositionRequired);
                }
                final Services _tmpServices;
                if (_cursor.isNull(_cursorIndexOfOnDemandCarEnabled) && _cursor.isNull(_cursorIndexOfBookingCarEnabled) && _cursor.isNull(_cursorIndexOfOnDemandBikeEnabled) && _cursor.isNull(_cursorIndexOfP2pCarEnabled) && _cursor.isNull(_cursorIndexOfMyCarEnabled) && _cursor.isNull(_cursorIndexOfPersonalChargingSessionEnabled)) {
                    _tmpServices = null;
                } else {
                    final boolean _tmpOnDemandCarEnabled;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfOnDemandCarEnabled);
                    _tmpOnDemandCarEnabled = _tmp_5 != 0;
                    final boolean _tmpBookingCarEnabled;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfBookingCarEnabled);
                    _tmpBookingCarEnabled = _tmp_6 != 0;
                    final boolean _tmpOnDemandBikeEnabled;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfOnDemandBikeEnabled);
                    _tmpOnDemandBikeEnabled = _tmp_7 != 0;
                    final boolean _tmpP2pCarEnabled;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfP2pCarEnabled);
                    _tmpP2pCarEnabled = _tmp_8 != 0;
                    final boolean _tmpMyCarEnabled;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfMyCarEnabled);
                    _tmpMyCarEnabled = _tmp_9 != 0;
                    final boolean _tmpPersonalChargingSessionEnabled;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfPersonalChargingSessionEnabled);
                    _tmpPersonalChargingSessionEnabled = _tmp_10 != 0;
                    _tmpServices = new Services(_tmpOnDemandCarEnabled, _tmpBookingCarEnabled, _tmpOnDemandBikeEnabled, _tmpP2pCarEnabled, _tmpMyCarEnabled, _tmpPersonalChargingSessionEnabled);
                }
                final Connections _tmpConnections;
                // Example: a row with all four connections_ columns NULL gives a null Connections,
                // while a row with only connections_portalUrl set gives a Connections whose other
                // three URLs are null.
                if (_cursor.isNull(_cursorIndexOfPortalUrl) && _cursor.isNull(_cursorIndexOfCommunityUrl) && _cursor.isNull(_cursorIndexOfMoreAboutUrl) && _cursor.isNull(_cursorIndexOfContactUsUrl)) {
                    _tmpConnections = null;
                } else {
                    final String _tmpPortalUrl;
                    _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
                    final String _tmpCommunityUrl;
                    _tmpCommunityUrl = _cursor.getString(_cursorIndexOfCommunityUrl);
                    final String _tmpMoreAboutUrl;
                    _tmpMoreAboutUrl = _cursor.getString(_cursorIndexOfMoreAboutUrl);
                    final String _tmpContactUsUrl;
                    _tmpContactUsUrl = _cursor.getString(_cursorIndexOfContactUsUrl);
                    _tmpConnections = new Connections(_tmpPortalUrl, _tmpCommunityUrl, _tmpMoreAboutUrl, _tmpContactUsUrl);
                }
                final Visualizations _tmpVisualizations;
                if (_cursor.isNull(_cursorIndexOfShowCost) && _cursor.isNull(_cursorIndexOfShowTour) && _cursor.isNull(_cursorIndexOfShowRangeKmIndicator) && _cursor.isNull(_cursorIndexOfShowFuelLevelIndicator) && _cursor.isNull(_cursorIndexOfShowNotificationsHistory)) {
                    _tmpVisualizations = null;
                } else {
                    final boolean _tmpShowCost;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfShowCost);
                    _tmpShowCost = _tmp_11 != 0;
                    final boolean _tmpShowTour;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfShowTour);
                    _tmpShowTour = _tmp_12 != 0;
                    final boolean _tmpShowRangeKmIndicator;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfShowRangeKmIndicator);
                    _tmpShowRangeKmIndicator = _tmp_13 != 0;
                    final boolean _tmpShowFuelLevelIndicator;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfShowFuelLevelIndicator);
                    _tmpShowFuelLevelIndicator = _tmp_14 != 0;
                    final boolean _tmpShowNotificationsHistory;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfShowNotificationsHistory);
                    _tmpShowNotificationsHistory = _tmp_15 != 0;
                    _tmpVisualizations = new Visualizations(_tmpShowCost, _tmpShowTour, _tmpShowRangeKmIndicator, _tmpShowFuelLevelIndicator, _tmpShowNotificationsHistory);
                }
                final ChargePoints _tmpChargePoints;
                // Same all-NULL test, applied to the two charge-point columns written at
                // parameters 24 and 25.
                if (_cursor.isNull(_cursorIndexOfPersonalUsage) && _cursor.isNull(_cursorIndexOfCarsharingUsage)) {
                    _tmpChargePoints = null;
                } else {
                    final boolean _tmpPersonalUsage;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfPersonalUsage);
                    _tmpPersonalUsage = _tmp_16 != 0;
                    final boolean _tmpCarsharingUsage;
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfCarsharingUsage);
                    _tmpCarsharingUsage = _tmp_17 != 0;
                    _tmpChargePoints = new ChargePoints(_tmpPersonalUsage, _tmpCarsharingUsage);
                }
                final Contacts _tmpContacts;
                // Contacts follows the same rule, so a stored Contacts whose email and number were
                // both null comes back here as null.
                if (_cursor.isNull(_cursorIndexOfHelpDeskEmail) && _cursor.isNull(_cursorIndexOfCallCenterNumber)) {
                    _tmpContacts = null;
                } else {
                    final String _tmpHelpDeskEmail;
                    _tmpHelpDeskEmail = _cursor.getString(_cursorIndexOfHelpDeskEmail);
                    final String _tmpCallCenterNumber;
                    _tmpCallCenterNumber = _cursor.getString(_cursorIndexOfCallCenterNumber);
                    _tmpContacts = new Contacts(_tmpHelpDeskEmail, _tmpCallCenterNumber);
                }
                // Combines the uid with the groups rebuilt above, any of which may be null, into
                // the returned entity.
                _result = new EnvironmentSettingsOutput(_tmpUid, _tmpGeneral, _tmpServices, _tmpConnections, _tmpVisualizations, _tmpChargePoints, _tmpContacts);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor before returning the pooled query, on both the normal and the
            // exceptional path.
            _cursor.close();
            // Hands the query object back to the pool, so _statement must not be used after this
            // point.
            _statement.release();
        }
    }
}
