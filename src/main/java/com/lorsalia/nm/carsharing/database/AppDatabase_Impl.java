/*
 * Builds, checks and serves the app's local SQLite store through Room. createOpenHelper sets up a
 * RoomOpenHelper delegate with three jobs: it creates nineteen entity tables plus
 * room_master_table on a fresh file, drops them on destructive migration, and compares each
 * table's live layout with the expected one, stopping at the first difference.
 * createInvalidationTracker lists the same nineteen table names so that writes to them can be
 * observed, and clearAllTables empties them in one transaction before compacting the file. The DAO
 * getters each build one implementation bound to this database on first use and cache it in a
 * volatile field.
 */
package com.lorsalia.nm.carsharing.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.dao.v3.AccountDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao;
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao;
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao;
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao;
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.P2pDao;
import com.lorsalia.nm.carsharing.dao.v3.P2pDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao;
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao;
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao;
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao;
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao;
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for schema version 1, with unchecked and deprecation warnings suppressed for
 * the whole class. Every DAO getter below overrides an abstract method of AppDatabase. A DAO
 * method renamed or added there therefore needs a matching getter and cache field here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the AccountDao handed out by pushNotificationsBeanOutputDao. Like every DAO field
  // below, it starts null and is assigned at most once, under the instance lock. volatile makes
  // the fully built object visible to threads that read the field without taking that lock.
  private volatile AccountDao _accountDao;

  // Each remaining field pairs with exactly one getter below and follows the same rules. It is
  // null until that getter first runs, and after that it keeps the same instance for the life of
  // this database object.
  private volatile ActionsBookingDao _actionsBookingDao;

  private volatile ActionsDao _actionsDao;

  private volatile BookingDao _bookingDao;

  private volatile DictionaryDao _dictionaryDao;

  private volatile EnvironmentSettingsDao _environmentSettingsDao;

  private volatile InfoAppMobileDao _infoAppMobileDao;

  private volatile IntermediateDestinationDao _intermediateDestinationDao;

  private volatile OnDemandDao _onDemandDao;

  private volatile P2pDao _p2pDao;

  private volatile ParkingLotDao _parkingLotDao;

  private volatile PartnershipDao _partnershipDao;

  private volatile PrivacyConfirmDao _privacyConfirmDao;

  // Cache for userSuitabilityDao. It is filled lazily like the others, and no other code in this
  // class reads or clears it.
  private volatile UserSuitabilityDao _userSuitabilityDao;

  private volatile VehicleTypeDao _vehicleTypeDao;

  // Cache for onWSCallDao, the getter for the DAO over the wscall table.
  private volatile WSCallDao _wSCallDao;

  // RoomDatabase calls this once during initialisation with the builder's configuration. The
  // returned helper is the single path for all reads and writes. The file is not opened here: the
  // create, upgrade and open logic in the callback runs on the first getWritableDatabase or
  // getReadableDatabase call.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, so a file stored with a different version is handed
    // to the configured migrations or to destructive fallback. The two strings after the delegate
    // are identity hashes that RoomOpenHelper compares with room_master_table on every open. The
    // first must stay identical to the value inserted at the end of createAllTables; otherwise a
    // freshly created file would fail the identity check the next time it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file, and again right after dropAllTables during destructive
      // migration. IF NOT EXISTS turns a statement into a no-op for a table that is already
      // present. When a prepackaged file is used, its existing tables are therefore kept and then
      // checked by onValidateSchema rather than recreated.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // wscall is the only table declared AUTOINCREMENT. SQLite then hands out ids from a
        // counter that never reuses a value: after rows 1 to 3 are deleted, the next insert still
        // gets id 4.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wscall` (`wsCall` TEXT NOT NULL, `dataInput` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Apart from uid, every actions column is nullable, so a row can hold only part of the
        // settings. The prefixed names (userRegistration_, prePickup_, pickup_, dropoff_) must be
        // written exactly the same way in the validation map below, because TableInfo compares
        // column names literally.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actions` (`uid` INTEGER NOT NULL, `userRegistration_changePasswordEnabled` INTEGER, `userRegistration_privacyRequired` INTEGER, `prePickup_warningTreshold` INTEGER, `prePickup_expiredTreshold` INTEGER, `pickup_vehicleIssuesAtPickup` INTEGER, `dropoff_pluggedInPolicy` TEXT, `dropoff_vehicleIssuesAtDropoff` INTEGER, PRIMARY KEY(`uid`))");
        // Unlike actions, every ActionsBooking column is NOT NULL, so an insert that lacks any
        // value fails with a constraint error. The mixed-case table name is reused with the same
        // spelling in the drop, validation, invalidation and delete statements.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionsBooking` (`uid` INTEGER NOT NULL, `destinationParkingLotSelectionEnabled` INTEGER NOT NULL, `intermediateDestinationEnabled` INTEGER NOT NULL, `intermediateDestinationCreationEnabled` INTEGER NOT NULL, `minimumBookingDuration` INTEGER NOT NULL, `maximumBookingDuration` INTEGER NOT NULL, `vehicleTypeSelectionEnabled` INTEGER NOT NULL, `vehicleTypeSelectionOptional` INTEGER NOT NULL, `ztlOptionEnabled` INTEGER NOT NULL, `searchIntervalTimeSpanMinutes` INTEGER NOT NULL, `earlyBookingThreshold` INTEGER NOT NULL, `bookingModificationThreshold` INTEGER NOT NULL, `enabledBookingModificationAfterBookingStart` INTEGER NOT NULL, `carPooling` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // car_booking stores startDate and endDate as INTEGER but approvalDate, creationDate and
        // cancellationDate as TEXT. SQL cannot compare or sort these two groups against each other
        // without a conversion. The nullable columns are rentalId, intermediateDestinationId,
        // cancellationDate, cancelledBy, assignedVehicleId, name, model and plate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_booking` (`bookingId` INTEGER NOT NULL, `rentalId` INTEGER, `state` TEXT NOT NULL, `approvalMode` TEXT NOT NULL, `approvalDate` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `intermediateDestinationId` INTEGER, `creationDate` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `cancellationDate` TEXT, `cancelledBy` TEXT, `accountId` INTEGER NOT NULL, `assignedVehicleId` INTEGER, `preAssignedVehicleId` INTEGER NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `departureParkingLotId` INTEGER NOT NULL, `destinationParkingLotId` INTEGER NOT NULL, `carpooling` INTEGER NOT NULL, `seatsCount` INTEGER NOT NULL, `name` TEXT, `model` TEXT, `plate` TEXT, `vehicleOpenedViaBT` INTEGER NOT NULL, `vehicleClosedViaBT` INTEGER NOT NULL, PRIMARY KEY(`bookingId`))");
        // carsharing is keyed by rentalId and, unlike ondemand, requires pickup and dropoff dates,
        // distance, duration and serviceType. Its serverTime is TEXT, whereas ondemand stores a
        // column of the same name as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carsharing` (`rentalId` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, `rentalState` TEXT NOT NULL, `pickupDate` INTEGER NOT NULL, `dropoffDate` INTEGER NOT NULL, `pickupParkingLotId` INTEGER NOT NULL, `dropoffParkingLotId` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `serviceType` TEXT NOT NULL, `serverTime` TEXT NOT NULL, `bookingId` INTEGER NOT NULL, PRIMARY KEY(`rentalId`))");
        // vehicles is keyed by id. referenceParkingLotId and fleetId are plain INTEGER columns
        // with no foreign key, so SQLite does not tie them to parking_lot, whose id is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER NOT NULL, `brand` TEXT, `range` TEXT, `model` TEXT, `plate` TEXT, `bluetoothEnabled` INTEGER NOT NULL, `name` TEXT, `qrCode` TEXT, `serviceType` TEXT NOT NULL, `fuelSupply` TEXT, `seatsCount` INTEGER NOT NULL, `vehicleTypeSegment` TEXT NOT NULL, `ztlAccess` INTEGER NOT NULL, `referenceParkingLotId` INTEGER NOT NULL, `fleetId` INTEGER NOT NULL, `sharingState` TEXT NOT NULL, `outOfService` INTEGER NOT NULL, `chargingState` TEXT NOT NULL, `currentStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // dictionary keeps one languageTag per uid. No key or constraint links it to
        // dictionary_content, so the two tables are filled and cleared independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`languageTag` TEXT NOT NULL, `uid` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // The composite key (code, language) lets a code appear once per language. For example,
        // ('title','en') and ('title','it') can coexist, but a second ('title','en') violates the
        // key. The order inside PRIMARY KEY sets the positions 1 and 2 that validation checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_content` (`code` TEXT NOT NULL, `value` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`code`, `language`))");
        // intermediate_destination holds only an id key and a required name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `intermediate_destination` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // info_app_mobile allows one row per mobilePushNotificationId. Platform, app version and
        // language may be null here, although account declares columns of the same names NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `info_app_mobile` (`mobilePushNotificationId` TEXT NOT NULL, `mobilePlatform` TEXT, `mobileAppVersion` TEXT, `language` TEXT, PRIMARY KEY(`mobilePushNotificationId`))");
        // privacy_confirm stores its three agreement values as nullable INTEGER columns, so a
        // stored null stays distinct from a stored 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_confirm` (`id` INTEGER NOT NULL, `profilingAgreement` INTEGER, `commercialAgreement` INTEGER, `thirdPartiesAgreement` INTEGER, PRIMARY KEY(`id`))");
        // ondemand has carsharing's core columns but makes the dates, distance, duration,
        // serviceType and serverTime nullable. It adds two nullable pre-pickup timestamps and two
        // required flags recording Bluetooth opening and closing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ondemand` (`rentalId` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, `rentalState` TEXT NOT NULL, `pickupDate` INTEGER, `dropoffDate` INTEGER, `pickupParkingLotId` INTEGER NOT NULL, `dropoffParkingLotId` INTEGER NOT NULL, `distance` INTEGER, `duration` INTEGER, `serviceType` TEXT, `serverTime` INTEGER, `prePickupExpirationDate` INTEGER, `prePickupDate` INTEGER, `vehicleOpenedViaBT` INTEGER NOT NULL, `vehicleClosedViaBT` INTEGER NOT NULL, PRIMARY KEY(`rentalId`))");
        // partnership groups four nullable values under the company_ and family_ prefixes, keyed
        // by uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partnership` (`uid` INTEGER NOT NULL, `company_available` INTEGER, `company_transitionFromUserAllowed` INTEGER, `family_available` INTEGER, `family_transitionFromUserAllowed` INTEGER, PRIMARY KEY(`uid`))");
        // environmentSettings is the widest table: 27 columns split into six prefix groups
        // (general_, services_, connections_, visualizations_, chargePoints_ and contacts_). Every
        // column except uid is nullable, so a partly filled settings row can still be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `environmentSettings` (`uid` INTEGER NOT NULL, `general_appName` TEXT, `general_qrOnDemandCarEnabled` INTEGER, `general_qrBookingCarEnabled` INTEGER, `general_privacyDocumentPath` TEXT, `general_bluetoothEnabled` INTEGER, `general_rentalFeedback` INTEGER, `general_userPositionRequired` INTEGER, `services_onDemandCarEnabled` INTEGER, `services_bookingCarEnabled` INTEGER, `services_onDemandBikeEnabled` INTEGER, `services_p2pCarEnabled` INTEGER, `services_myCarEnabled` INTEGER, `services_personalChargingSessionEnabled` INTEGER, `connections_portalUrl` TEXT, `connections_communityUrl` TEXT, `connections_moreAboutUrl` TEXT, `connections_contactUsUrl` TEXT, `visualizations_showCost` INTEGER, `visualizations_showTour` INTEGER, `visualizations_showRangeKmIndicator` INTEGER, `visualizations_showFuelLevelIndicator` INTEGER, `visualizations_showNotificationsHistory` INTEGER, `chargePoints_personalUsage` INTEGER, `chargePoints_carsharingUsage` INTEGER, `contacts_helpDeskEmail` TEXT, `contacts_callCenterNumber` TEXT, PRIMARY KEY(`uid`))");
        // account uses email as its primary key, so each email maps to one row while
        // mobilePushNotificationId may repeat across rows. Only givenName, familyName, phoneNumber
        // and registrationDate may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`mobilePushNotificationId` TEXT NOT NULL, `email` TEXT NOT NULL, `givenName` TEXT, `familyName` TEXT, `phoneNumber` TEXT, `registrationDate` INTEGER, `passwordChanged` INTEGER NOT NULL, `mobilePlatform` TEXT NOT NULL, `mobileAppVersion` TEXT NOT NULL, `language` TEXT NOT NULL, `privacyAccepted` INTEGER NOT NULL, `commercialUseAgreement` INTEGER NOT NULL, `thirdPartiesAgreement` INTEGER NOT NULL, `profilingAgreement` INTEGER NOT NULL, PRIMARY KEY(`email`))");
        // account_activities keeps nullable ids for the current booking, rentals and charging
        // session, next to a required TEXT serverTime and a nullable onDemandRentalState.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_activities` (`id` INTEGER NOT NULL, `currentCarBookingId` INTEGER, `currentCarBookingRentalId` INTEGER, `currentOndemandCarRentalId` INTEGER, `currentOnDemandBikeRentalId` INTEGER, `currentPersonalChargingSessionId` INTEGER, `serverTime` TEXT NOT NULL, `onDemandRentalState` TEXT, PRIMARY KEY(`id`))");
        // parking_lot has a TEXT id and REAL coordinates. position_lat and position_lng are
        // nullable, so a lot can be stored without a location.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parking_lot` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `country` TEXT, `city` TEXT, `address` TEXT, `number` TEXT, `position_lat` REAL, `position_lng` REAL, `available` INTEGER NOT NULL, `serviceType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // vehicle_type stores label and segments as required TEXT values keyed by an INTEGER id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_type` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `segments` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // p2p holds two nullable REAL bounds under the p2pTariffs_ prefix, keyed by uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `p2p` (`uid` INTEGER NOT NULL, `p2pTariffs_percentRangeMin` REAL, `p2pTariffs_percentRangeMax` REAL, PRIMARY KEY(`uid`))");
        // room_master_table is Room's own bookkeeping table. It is created here but left out of
        // dropAllTables, the invalidation list, clearAllTables and onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the single fixed-id row. INSERT OR REPLACE overwrites an
        // older row when the tables are rebuilt after a destructive migration, so exactly one hash
        // is ever kept.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f116514bfffb9030dbdda752927abeb')");
      }

      // Runs when Room falls back to destructive migration, before createAllTables rebuilds the
      // schema, so every row in these nineteen tables is lost. IF EXISTS keeps each drop from
      // failing on a file that never had that table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `wscall`");
        _db.execSQL("DROP TABLE IF EXISTS `actions`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionsBooking`");
        _db.execSQL("DROP TABLE IF EXISTS `car_booking`");
        _db.execSQL("DROP TABLE IF EXISTS `carsharing`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicles`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary_content`");
        _db.execSQL("DROP TABLE IF EXISTS `intermediate_destination`");
        _db.execSQL("DROP TABLE IF EXISTS `info_app_mobile`");
        _db.execSQL("DROP TABLE IF EXISTS `privacy_confirm`");
        _db.execSQL("DROP TABLE IF EXISTS `ondemand`");
        _db.execSQL("DROP TABLE IF EXISTS `partnership`");
        _db.execSQL("DROP TABLE IF EXISTS `environmentSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `account_activities`");
        _db.execSQL("DROP TABLE IF EXISTS `parking_lot`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_type`");
        _db.execSQL("DROP TABLE IF EXISTS `p2p`");
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and is null
        // when none were added. Each callback is told about the destructive migration only after
        // all drops have run, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built a new file and the identity row has been written, so
      // callbacks see the complete schema. It does not run on an ordinary open of an existing
      // file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after the identity check.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection in mDatabase comes before anything else, so RoomDatabase already
        // holds it when the tracker and the callbacks below use this database.
        mDatabase = _db;
        // Prepares the invalidation tracker's state on this connection. Placing it before the
        // callbacks means writes made from a callback's onOpen are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the triggers that keep FTS tables in sync before any migration runs, so that
      // altering tables does not fire them. This schema declares no FTS tables, so there is
      // nothing to restore afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because, without FTS tables, no sync triggers need recreating after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations have run, and when a prepackaged file already holds tables, to
      // confirm that each table's live shape matches the entities. It builds the expected
      // TableInfo per table, reads the actual one, and returns at the first mismatch; an invalid
      // result makes Room refuse the database with the attached message. Tables are checked in the
      // order they are created, and any table not listed here is never checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the number of columns added below and only sizes the map.
        // Each Column takes a name, an SQL type, a notNull flag, a primary-key position (0 when
        // the column is not in the key, 1-based otherwise), a default value (none anywhere here)
        // and a marker saying it came from an entity.
        final HashMap<String, TableInfo.Column> _columnsWscall = new HashMap<String, TableInfo.Column>(3);
        _columnsWscall.put("wsCall", new TableInfo.Column("wsCall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWscall.put("dataInput", new TableInfo.Column("dataInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the only key column. The AUTOINCREMENT keyword is not among the
        // values a Column records, so this check does not see it.
        _columnsWscall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign-key and index sets are both empty, matching a schema that declares
        // neither. A foreign key added to the live table would therefore make the comparison below
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWscall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWscall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWscall = new TableInfo("wscall", _columnsWscall, _foreignKeysWscall, _indicesWscall);
        // TableInfo.read queries the live table's columns, foreign keys and indices over this
        // connection. For a missing table it finds no columns, so the result never equals the
        // expected info.
        final TableInfo _existingWscall = TableInfo.read(_db, "wscall");
        // Example: a live wscall whose dataInput allows NULL differs in notNull from the expected
        // column. equals then fails, and validation returns here without looking at any later
        // table.
        if (! _infoWscall.equals(_existingWscall)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts one after the other, so the differing column can be spotted by comparing the
          // two.
          return new RoomOpenHelper.ValidationResult(false, "wscall(com.lorsalia.nm.carsharing.beans.WSCallItem).\n"
                  + " Expected:\n" + _infoWscall + "\n"
                  + " Found:\n" + _existingWscall);
        }
        // Only uid is expected NOT NULL here, matching the CREATE statement; the seven prefixed
        // columns are expected with notNull false.
        final HashMap<String, TableInfo.Column> _columnsActions = new HashMap<String, TableInfo.Column>(8);
        _columnsActions.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("userRegistration_changePasswordEnabled", new TableInfo.Column("userRegistration_changePasswordEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("userRegistration_privacyRequired", new TableInfo.Column("userRegistration_privacyRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("prePickup_warningTreshold", new TableInfo.Column("prePickup_warningTreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("prePickup_expiredTreshold", new TableInfo.Column("prePickup_expiredTreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("pickup_vehicleIssuesAtPickup", new TableInfo.Column("pickup_vehicleIssuesAtPickup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("dropoff_pluggedInPolicy", new TableInfo.Column("dropoff_pluggedInPolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("dropoff_vehicleIssuesAtDropoff", new TableInfo.Column("dropoff_vehicleIssuesAtDropoff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActions = new TableInfo("actions", _columnsActions, _foreignKeysActions, _indicesActions);
        final TableInfo _existingActions = TableInfo.read(_db, "actions");
        if (! _infoActions.equals(_existingActions)) {
          return new RoomOpenHelper.ValidationResult(false, "actions(com.lorsalia.nm.carsharing.beans.v3.Actions).\n"
                  + " Expected:\n" + _infoActions + "\n"
                  + " Found:\n" + _existingActions);
        }
        // All fourteen columns are expected with notNull true, mirroring the NOT NULL constraints
        // on ActionsBooking. uid alone carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsActionsBooking = new HashMap<String, TableInfo.Column>(14);
        _columnsActionsBooking.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("destinationParkingLotSelectionEnabled", new TableInfo.Column("destinationParkingLotSelectionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("intermediateDestinationEnabled", new TableInfo.Column("intermediateDestinationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("intermediateDestinationCreationEnabled", new TableInfo.Column("intermediateDestinationCreationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("minimumBookingDuration", new TableInfo.Column("minimumBookingDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("maximumBookingDuration", new TableInfo.Column("maximumBookingDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("vehicleTypeSelectionEnabled", new TableInfo.Column("vehicleTypeSelectionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("vehicleTypeSelectionOptional", new TableInfo.Column("vehicleTypeSelectionOptional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("ztlOptionEnabled", new TableInfo.Column("ztlOptionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("searchIntervalTimeSpanMinutes", new TableInfo.Column("searchIntervalTimeSpanMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("earlyBookingThreshold", new TableInfo.Column("earlyBookingThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("bookingModificationThreshold", new TableInfo.Column("bookingModificationThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("enabledBookingModificationAfterBookingStart", new TableInfo.Column("enabledBookingModificationAfterBookingStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("carPooling", new TableInfo.Column("carPooling", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionsBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionsBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionsBooking = new TableInfo("ActionsBooking", _columnsActionsBooking, _foreignKeysActionsBooking, _indicesActionsBooking);
        final TableInfo _existingActionsBooking = TableInfo.read(_db, "ActionsBooking");
        if (! _infoActionsBooking.equals(_existingActionsBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionsBooking(com.lorsalia.nm.carsharing.beans.v3.ActionsBooking).\n"
                  + " Expected:\n" + _infoActionsBooking + "\n"
                  + " Found:\n" + _existingActionsBooking);
        }
        // car_booking expects 25 columns. Each date column must keep the INTEGER or TEXT type it
        // was created with, because type affinity is part of every column comparison.
        final HashMap<String, TableInfo.Column> _columnsCarBooking = new HashMap<String, TableInfo.Column>(25);
        _columnsCarBooking.put("bookingId", new TableInfo.Column("bookingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("rentalId", new TableInfo.Column("rentalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("approvalMode", new TableInfo.Column("approvalMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("approvalDate", new TableInfo.Column("approvalDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("intermediateDestinationId", new TableInfo.Column("intermediateDestinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("cancellationDate", new TableInfo.Column("cancellationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("cancelledBy", new TableInfo.Column("cancelledBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("assignedVehicleId", new TableInfo.Column("assignedVehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("preAssignedVehicleId", new TableInfo.Column("preAssignedVehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("vehicleTypeId", new TableInfo.Column("vehicleTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("departureParkingLotId", new TableInfo.Column("departureParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("destinationParkingLotId", new TableInfo.Column("destinationParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("carpooling", new TableInfo.Column("carpooling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("seatsCount", new TableInfo.Column("seatsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("plate", new TableInfo.Column("plate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("vehicleOpenedViaBT", new TableInfo.Column("vehicleOpenedViaBT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("vehicleClosedViaBT", new TableInfo.Column("vehicleClosedViaBT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarBooking = new TableInfo("car_booking", _columnsCarBooking, _foreignKeysCarBooking, _indicesCarBooking);
        final TableInfo _existingCarBooking = TableInfo.read(_db, "car_booking");
        if (! _infoCarBooking.equals(_existingCarBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "car_booking(com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput).\n"
                  + " Expected:\n" + _infoCarBooking + "\n"
                  + " Found:\n" + _existingCarBooking);
        }
        // Every carsharing column is expected NOT NULL, so a live table built with nullable dates
        // or distance would fail at this step.
        final HashMap<String, TableInfo.Column> _columnsCarsharing = new HashMap<String, TableInfo.Column>(12);
        _columnsCarsharing.put("rentalId", new TableInfo.Column("rentalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("rentalState", new TableInfo.Column("rentalState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("pickupDate", new TableInfo.Column("pickupDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("dropoffDate", new TableInfo.Column("dropoffDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("pickupParkingLotId", new TableInfo.Column("pickupParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("dropoffParkingLotId", new TableInfo.Column("dropoffParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("serverTime", new TableInfo.Column("serverTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarsharing.put("bookingId", new TableInfo.Column("bookingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarsharing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarsharing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarsharing = new TableInfo("carsharing", _columnsCarsharing, _foreignKeysCarsharing, _indicesCarsharing);
        final TableInfo _existingCarsharing = TableInfo.read(_db, "carsharing");
        if (! _infoCarsharing.equals(_existingCarsharing)) {
          return new RoomOpenHelper.ValidationResult(false, "carsharing(com.lorsalia.nm.carsharing.beans.v3.CarActionOutput).\n"
                  + " Expected:\n" + _infoCarsharing + "\n"
                  + " Found:\n" + _existingCarsharing);
        }
        // The expected vehicles columns follow the CREATE statement exactly; only brand, range,
        // model, plate, name, qrCode and fuelSupply may be null.
        final HashMap<String, TableInfo.Column> _columnsVehicles = new HashMap<String, TableInfo.Column>(19);
        _columnsVehicles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("range", new TableInfo.Column("range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("plate", new TableInfo.Column("plate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("bluetoothEnabled", new TableInfo.Column("bluetoothEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("fuelSupply", new TableInfo.Column("fuelSupply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("seatsCount", new TableInfo.Column("seatsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("vehicleTypeSegment", new TableInfo.Column("vehicleTypeSegment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("ztlAccess", new TableInfo.Column("ztlAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("referenceParkingLotId", new TableInfo.Column("referenceParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("fleetId", new TableInfo.Column("fleetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("sharingState", new TableInfo.Column("sharingState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("outOfService", new TableInfo.Column("outOfService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("chargingState", new TableInfo.Column("chargingState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        final TableInfo _existingVehicles = TableInfo.read(_db, "vehicles");
        if (! _infoVehicles.equals(_existingVehicles)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicles(com.lorsalia.nm.carsharing.beans.v3.VehicleOutput).\n"
                  + " Expected:\n" + _infoVehicles + "\n"
                  + " Found:\n" + _existingVehicles);
        }
        // In dictionary the key uid is declared after languageTag. Map order does not matter,
        // because columns are matched by name and key membership is carried by the position value.
        final HashMap<String, TableInfo.Column> _columnsDictionary = new HashMap<String, TableInfo.Column>(2);
        _columnsDictionary.put("languageTag", new TableInfo.Column("languageTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionary = new TableInfo("dictionary", _columnsDictionary, _foreignKeysDictionary, _indicesDictionary);
        final TableInfo _existingDictionary = TableInfo.read(_db, "dictionary");
        if (! _infoDictionary.equals(_existingDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary(com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput).\n"
                  + " Expected:\n" + _infoDictionary + "\n"
                  + " Found:\n" + _existingDictionary);
        }
        final HashMap<String, TableInfo.Column> _columnsDictionaryContent = new HashMap<String, TableInfo.Column>(3);
        // code takes key position 1 and language position 2, matching PRIMARY KEY(code, language).
        // A live table keyed as (language, code) would swap the two positions and fail the check.
        _columnsDictionaryContent.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryContent.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryContent.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionaryContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionaryContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryContent = new TableInfo("dictionary_content", _columnsDictionaryContent, _foreignKeysDictionaryContent, _indicesDictionaryContent);
        final TableInfo _existingDictionaryContent = TableInfo.read(_db, "dictionary_content");
        if (! _infoDictionaryContent.equals(_existingDictionaryContent)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary_content(com.lorsalia.nm.carsharing.beans.v3.Content).\n"
                  + " Expected:\n" + _infoDictionaryContent + "\n"
                  + " Found:\n" + _existingDictionaryContent);
        }
        // intermediate_destination expects just the id key and a non-null name.
        final HashMap<String, TableInfo.Column> _columnsIntermediateDestination = new HashMap<String, TableInfo.Column>(2);
        _columnsIntermediateDestination.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntermediateDestination.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntermediateDestination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntermediateDestination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntermediateDestination = new TableInfo("intermediate_destination", _columnsIntermediateDestination, _foreignKeysIntermediateDestination, _indicesIntermediateDestination);
        final TableInfo _existingIntermediateDestination = TableInfo.read(_db, "intermediate_destination");
        if (! _infoIntermediateDestination.equals(_existingIntermediateDestination)) {
          return new RoomOpenHelper.ValidationResult(false, "intermediate_destination(com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput).\n"
                  + " Expected:\n" + _infoIntermediateDestination + "\n"
                  + " Found:\n" + _existingIntermediateDestination);
        }
        // The TEXT mobilePushNotificationId is the key here, while the other three info_app_mobile
        // columns are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsInfoAppMobile = new HashMap<String, TableInfo.Column>(4);
        _columnsInfoAppMobile.put("mobilePushNotificationId", new TableInfo.Column("mobilePushNotificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoAppMobile.put("mobilePlatform", new TableInfo.Column("mobilePlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoAppMobile.put("mobileAppVersion", new TableInfo.Column("mobileAppVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoAppMobile.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoAppMobile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoAppMobile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoAppMobile = new TableInfo("info_app_mobile", _columnsInfoAppMobile, _foreignKeysInfoAppMobile, _indicesInfoAppMobile);
        final TableInfo _existingInfoAppMobile = TableInfo.read(_db, "info_app_mobile");
        if (! _infoInfoAppMobile.equals(_existingInfoAppMobile)) {
          return new RoomOpenHelper.ValidationResult(false, "info_app_mobile(com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput).\n"
                  + " Expected:\n" + _infoInfoAppMobile + "\n"
                  + " Found:\n" + _existingInfoAppMobile);
        }
        // The three agreement columns are expected nullable, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPrivacyConfirm = new HashMap<String, TableInfo.Column>(4);
        _columnsPrivacyConfirm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfirm.put("profilingAgreement", new TableInfo.Column("profilingAgreement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfirm.put("commercialAgreement", new TableInfo.Column("commercialAgreement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfirm.put("thirdPartiesAgreement", new TableInfo.Column("thirdPartiesAgreement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyConfirm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacyConfirm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacyConfirm = new TableInfo("privacy_confirm", _columnsPrivacyConfirm, _foreignKeysPrivacyConfirm, _indicesPrivacyConfirm);
        final TableInfo _existingPrivacyConfirm = TableInfo.read(_db, "privacy_confirm");
        if (! _infoPrivacyConfirm.equals(_existingPrivacyConfirm)) {
          return new RoomOpenHelper.ValidationResult(false, "privacy_confirm(com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput).\n"
                  + " Expected:\n" + _infoPrivacyConfirm + "\n"
                  + " Found:\n" + _existingPrivacyConfirm);
        }
        // serverTime is expected as INTEGER here, while carsharing expects TEXT for a column of
        // the same name. Each table is checked on its own, so the two definitions never clash.
        final HashMap<String, TableInfo.Column> _columnsOndemand = new HashMap<String, TableInfo.Column>(15);
        _columnsOndemand.put("rentalId", new TableInfo.Column("rentalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("rentalState", new TableInfo.Column("rentalState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("pickupDate", new TableInfo.Column("pickupDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("dropoffDate", new TableInfo.Column("dropoffDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("pickupParkingLotId", new TableInfo.Column("pickupParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("dropoffParkingLotId", new TableInfo.Column("dropoffParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("prePickupExpirationDate", new TableInfo.Column("prePickupExpirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("prePickupDate", new TableInfo.Column("prePickupDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("vehicleOpenedViaBT", new TableInfo.Column("vehicleOpenedViaBT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOndemand.put("vehicleClosedViaBT", new TableInfo.Column("vehicleClosedViaBT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOndemand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOndemand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOndemand = new TableInfo("ondemand", _columnsOndemand, _foreignKeysOndemand, _indicesOndemand);
        final TableInfo _existingOndemand = TableInfo.read(_db, "ondemand");
        if (! _infoOndemand.equals(_existingOndemand)) {
          return new RoomOpenHelper.ValidationResult(false, "ondemand(com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput).\n"
                  + " Expected:\n" + _infoOndemand + "\n"
                  + " Found:\n" + _existingOndemand);
        }
        // The four partnership columns outside the key are all expected nullable.
        final HashMap<String, TableInfo.Column> _columnsPartnership = new HashMap<String, TableInfo.Column>(5);
        _columnsPartnership.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnership.put("company_available", new TableInfo.Column("company_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnership.put("company_transitionFromUserAllowed", new TableInfo.Column("company_transitionFromUserAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnership.put("family_available", new TableInfo.Column("family_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnership.put("family_transitionFromUserAllowed", new TableInfo.Column("family_transitionFromUserAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnership = new TableInfo("partnership", _columnsPartnership, _foreignKeysPartnership, _indicesPartnership);
        final TableInfo _existingPartnership = TableInfo.read(_db, "partnership");
        if (! _infoPartnership.equals(_existingPartnership)) {
          return new RoomOpenHelper.ValidationResult(false, "partnership(com.lorsalia.nm.carsharing.beans.v3.Partnership).\n"
                  + " Expected:\n" + _infoPartnership + "\n"
                  + " Found:\n" + _existingPartnership);
        }
        // All 26 environmentSettings columns other than uid are expected nullable; a NOT NULL
        // constraint on any of them in the live file fails validation.
        final HashMap<String, TableInfo.Column> _columnsEnvironmentSettings = new HashMap<String, TableInfo.Column>(27);
        _columnsEnvironmentSettings.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_appName", new TableInfo.Column("general_appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_qrOnDemandCarEnabled", new TableInfo.Column("general_qrOnDemandCarEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_qrBookingCarEnabled", new TableInfo.Column("general_qrBookingCarEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_privacyDocumentPath", new TableInfo.Column("general_privacyDocumentPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_bluetoothEnabled", new TableInfo.Column("general_bluetoothEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_rentalFeedback", new TableInfo.Column("general_rentalFeedback", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_userPositionRequired", new TableInfo.Column("general_userPositionRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_onDemandCarEnabled", new TableInfo.Column("services_onDemandCarEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_bookingCarEnabled", new TableInfo.Column("services_bookingCarEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_onDemandBikeEnabled", new TableInfo.Column("services_onDemandBikeEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_p2pCarEnabled", new TableInfo.Column("services_p2pCarEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_myCarEnabled", new TableInfo.Column("services_myCarEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_personalChargingSessionEnabled", new TableInfo.Column("services_personalChargingSessionEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("connections_portalUrl", new TableInfo.Column("connections_portalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("connections_communityUrl", new TableInfo.Column("connections_communityUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("connections_moreAboutUrl", new TableInfo.Column("connections_moreAboutUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("connections_contactUsUrl", new TableInfo.Column("connections_contactUsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showCost", new TableInfo.Column("visualizations_showCost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showTour", new TableInfo.Column("visualizations_showTour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showRangeKmIndicator", new TableInfo.Column("visualizations_showRangeKmIndicator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showFuelLevelIndicator", new TableInfo.Column("visualizations_showFuelLevelIndicator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showNotificationsHistory", new TableInfo.Column("visualizations_showNotificationsHistory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("chargePoints_personalUsage", new TableInfo.Column("chargePoints_personalUsage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("chargePoints_carsharingUsage", new TableInfo.Column("chargePoints_carsharingUsage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("contacts_helpDeskEmail", new TableInfo.Column("contacts_helpDeskEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("contacts_callCenterNumber", new TableInfo.Column("contacts_callCenterNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnvironmentSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnvironmentSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnvironmentSettings = new TableInfo("environmentSettings", _columnsEnvironmentSettings, _foreignKeysEnvironmentSettings, _indicesEnvironmentSettings);
        final TableInfo _existingEnvironmentSettings = TableInfo.read(_db, "environmentSettings");
        if (! _infoEnvironmentSettings.equals(_existingEnvironmentSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "environmentSettings(com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput).\n"
                  + " Expected:\n" + _infoEnvironmentSettings + "\n"
                  + " Found:\n" + _existingEnvironmentSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(14);
        // mobilePushNotificationId is NOT NULL but has position 0, so it is not part of the key;
        // email holds position 1.
        _columnsAccount.put("mobilePushNotificationId", new TableInfo.Column("mobilePushNotificationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("givenName", new TableInfo.Column("givenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("passwordChanged", new TableInfo.Column("passwordChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("mobilePlatform", new TableInfo.Column("mobilePlatform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("mobileAppVersion", new TableInfo.Column("mobileAppVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("privacyAccepted", new TableInfo.Column("privacyAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("commercialUseAgreement", new TableInfo.Column("commercialUseAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("thirdPartiesAgreement", new TableInfo.Column("thirdPartiesAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("profilingAgreement", new TableInfo.Column("profilingAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.lorsalia.nm.carsharing.beans.v3.AccountBean).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The five current-activity id columns are expected nullable, and serverTime is expected
        // to be required TEXT.
        final HashMap<String, TableInfo.Column> _columnsAccountActivities = new HashMap<String, TableInfo.Column>(8);
        _columnsAccountActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivities.put("currentCarBookingId", new TableInfo.Column("currentCarBookingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivities.put("currentCarBookingRentalId", new TableInfo.Column("currentCarBookingRentalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivities.put("currentOndemandCarRentalId", new TableInfo.Column("currentOndemandCarRentalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivities.put("currentOnDemandBikeRentalId", new TableInfo.Column("currentOnDemandBikeRentalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivities.put("currentPersonalChargingSessionId", new TableInfo.Column("currentPersonalChargingSessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivities.put("serverTime", new TableInfo.Column("serverTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivities.put("onDemandRentalState", new TableInfo.Column("onDemandRentalState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountActivities = new TableInfo("account_activities", _columnsAccountActivities, _foreignKeysAccountActivities, _indicesAccountActivities);
        final TableInfo _existingAccountActivities = TableInfo.read(_db, "account_activities");
        if (! _infoAccountActivities.equals(_existingAccountActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "account_activities(com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput).\n"
                  + " Expected:\n" + _infoAccountActivities + "\n"
                  + " Found:\n" + _existingAccountActivities);
        }
        final HashMap<String, TableInfo.Column> _columnsParkingLot = new HashMap<String, TableInfo.Column>(10);
        // id is expected as TEXT here, unlike the INTEGER ids of vehicles and
        // intermediate_destination.
        _columnsParkingLot.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both coordinates are expected as nullable REAL columns.
        _columnsParkingLot.put("position_lat", new TableInfo.Column("position_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("position_lng", new TableInfo.Column("position_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParkingLot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParkingLot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParkingLot = new TableInfo("parking_lot", _columnsParkingLot, _foreignKeysParkingLot, _indicesParkingLot);
        final TableInfo _existingParkingLot = TableInfo.read(_db, "parking_lot");
        if (! _infoParkingLot.equals(_existingParkingLot)) {
          return new RoomOpenHelper.ValidationResult(false, "parking_lot(com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput).\n"
                  + " Expected:\n" + _infoParkingLot + "\n"
                  + " Found:\n" + _existingParkingLot);
        }
        // vehicle_type expects an INTEGER key plus two required TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsVehicleType = new HashMap<String, TableInfo.Column>(3);
        _columnsVehicleType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("segments", new TableInfo.Column("segments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleType = new TableInfo("vehicle_type", _columnsVehicleType, _foreignKeysVehicleType, _indicesVehicleType);
        final TableInfo _existingVehicleType = TableInfo.read(_db, "vehicle_type");
        if (! _infoVehicleType.equals(_existingVehicleType)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_type(com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput).\n"
                  + " Expected:\n" + _infoVehicleType + "\n"
                  + " Found:\n" + _existingVehicleType);
        }
        // The two p2p bounds are expected as nullable REAL columns.
        final HashMap<String, TableInfo.Column> _columnsP2p = new HashMap<String, TableInfo.Column>(3);
        _columnsP2p.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsP2p.put("p2pTariffs_percentRangeMin", new TableInfo.Column("p2pTariffs_percentRangeMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsP2p.put("p2pTariffs_percentRangeMax", new TableInfo.Column("p2pTariffs_percentRangeMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysP2p = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesP2p = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoP2p = new TableInfo("p2p", _columnsP2p, _foreignKeysP2p, _indicesP2p);
        final TableInfo _existingP2p = TableInfo.read(_db, "p2p");
        if (! _infoP2p.equals(_existingP2p)) {
          return new RoomOpenHelper.ValidationResult(false, "p2p(com.lorsalia.nm.carsharing.beans.v3.P2p).\n"
                  + " Expected:\n" + _infoP2p + "\n"
                  + " Found:\n" + _existingP2p);
        }
        // Reached only when all nineteen tables compare equal. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f116514bfffb9030dbdda752927abeb", "055d05bf1e2948f86da6c35aac945833");
    // The helper configuration carries the app context, the file name from the builder and the
    // callback built above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // sqliteOpenHelperFactory comes from the builder, so the same callback runs on top of
    // whichever SQLite implementation that factory supplies.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every entity table under the exact name used in its CREATE statement. The tracker can
  // then install change triggers and tell observers which tables changed; a table left out of this
  // list never notifies anyone. Example: an insert into vehicles marks vehicles as changed, and
  // queries observing vehicles run again.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist, so no table is mapped to a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view is mapped to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wscall","actions","ActionsBooking","car_booking","carsharing","vehicles","dictionary","dictionary_content","intermediate_destination","info_app_mobile","privacy_confirm","ondemand","partnership","environmentSettings","account","account_activities","parking_lot","vehicle_type","p2p");
  }

  // Removes every row from the nineteen entity tables while keeping their structure, then compacts
  // the file. room_master_table is untouched, so the identity check still passes afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Takes the writable database directly. If the file is not open yet, this call can trigger
    // creation or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction: either all nineteen tables end up empty, or after a
      // failure none of them changes. With no foreign keys declared, the order of the deletes has
      // no effect.
      super.beginTransaction();
      // Emptying wscall leaves SQLite's AUTOINCREMENT counter in place, so new rows keep numbering
      // from the largest id ever used.
      _db.execSQL("DELETE FROM `wscall`");
      _db.execSQL("DELETE FROM `actions`");
      _db.execSQL("DELETE FROM `ActionsBooking`");
      _db.execSQL("DELETE FROM `car_booking`");
      _db.execSQL("DELETE FROM `carsharing`");
      _db.execSQL("DELETE FROM `vehicles`");
      _db.execSQL("DELETE FROM `dictionary`");
      _db.execSQL("DELETE FROM `dictionary_content`");
      _db.execSQL("DELETE FROM `intermediate_destination`");
      _db.execSQL("DELETE FROM `info_app_mobile`");
      _db.execSQL("DELETE FROM `privacy_confirm`");
      _db.execSQL("DELETE FROM `ondemand`");
      _db.execSQL("DELETE FROM `partnership`");
      _db.execSQL("DELETE FROM `environmentSettings`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `account_activities`");
      _db.execSQL("DELETE FROM `parking_lot`");
      _db.execSQL("DELETE FROM `vehicle_type`");
      _db.execSQL("DELETE FROM `p2p`");
      // Marks the transaction for commit. It is reached only if every DELETE succeeded; otherwise
      // endTransaction below rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when a DELETE throws.
      // Whether it commits or rolls back depends on whether setTransactionSuccessful ran.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had already
      // opened an outer one that is still active. In that case the freed pages stay in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are given back and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns a new empty set because no auto migrations are declared, so the builder needs no
  // AutoMigrationSpec classes.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations exist, so the supplied spec map is not read. Moving between schema versions
  // relies only on migrations or destructive fallback configured on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives a fixed-size empty list, so callers cannot add entries
    // to it.
    return Arrays.asList();
  }

  // Lazy initialisation with a double check. The first read skips the lock once the DAO exists;
  // inside the lock the null test is repeated, so two threads racing here still create only one
  // WSCallDao_Impl, bound to this database.
  @Override
  public WSCallDao onWSCallDao() {
    if (_wSCallDao != null) {
      return _wSCallDao;
    } else {
      // Locks on the database instance itself, the same monitor every other DAO getter uses.
      // Concurrent first calls for different DAOs therefore wait for each other briefly.
      synchronized(this) {
        if(_wSCallDao == null) {
          _wSCallDao = new WSCallDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance that it or a competing
        // thread has just stored.
        return _wSCallDao;
      }
    }
  }

  // Same pattern as onWSCallDao. The ActionsDao_Impl is created once and reused by every later
  // caller for the life of this database.
  @Override
  public ActionsDao actionsDao() {
    if (_actionsDao != null) {
      return _actionsDao;
    } else {
      synchronized(this) {
        if(_actionsDao == null) {
          _actionsDao = new ActionsDao_Impl(this);
        }
        return _actionsDao;
      }
    }
  }

  // Lazily builds and caches the ActionsBookingDao under the shared instance lock.
  @Override
  public ActionsBookingDao actionsBookingDao() {
    if (_actionsBookingDao != null) {
      return _actionsBookingDao;
    } else {
      synchronized(this) {
        if(_actionsBookingDao == null) {
          _actionsBookingDao = new ActionsBookingDao_Impl(this);
        }
        return _actionsBookingDao;
      }
    }
  }

  // Lazily builds and caches the BookingDao; after the first call, later calls return without
  // locking.
  @Override
  public BookingDao bookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  // Lazily builds and caches the DictionaryDao, bound to this database.
  @Override
  public DictionaryDao dictionaryDao() {
    if (_dictionaryDao != null) {
      return _dictionaryDao;
    } else {
      synchronized(this) {
        if(_dictionaryDao == null) {
          _dictionaryDao = new DictionaryDao_Impl(this);
        }
        return _dictionaryDao;
      }
    }
  }

  // Lazily builds and caches the IntermediateDestinationDao with the same double check.
  @Override
  public IntermediateDestinationDao intermediateDestinationDao() {
    if (_intermediateDestinationDao != null) {
      return _intermediateDestinationDao;
    } else {
      synchronized(this) {
        if(_intermediateDestinationDao == null) {
          _intermediateDestinationDao = new IntermediateDestinationDao_Impl(this);
        }
        return _intermediateDestinationDao;
      }
    }
  }

  // Lazily builds and caches the InfoAppMobileDao; concurrent first calls still create only one
  // instance.
  @Override
  public InfoAppMobileDao infoAppMobileDao() {
    if (_infoAppMobileDao != null) {
      return _infoAppMobileDao;
    } else {
      synchronized(this) {
        if(_infoAppMobileDao == null) {
          _infoAppMobileDao = new InfoAppMobileDao_Impl(this);
        }
        return _infoAppMobileDao;
      }
    }
  }

  // Lazily builds and caches the PrivacyConfirmDao under the instance lock.
  @Override
  public PrivacyConfirmDao privacyConfirmDao() {
    if (_privacyConfirmDao != null) {
      return _privacyConfirmDao;
    } else {
      synchronized(this) {
        if(_privacyConfirmDao == null) {
          _privacyConfirmDao = new PrivacyConfirmDao_Impl(this);
        }
        return _privacyConfirmDao;
      }
    }
  }

  // Lazily builds and caches the PartnershipDao.
  @Override
  public PartnershipDao partnershipDao() {
    if (_partnershipDao != null) {
      return _partnershipDao;
    } else {
      synchronized(this) {
        if(_partnershipDao == null) {
          _partnershipDao = new PartnershipDao_Impl(this);
        }
        return _partnershipDao;
      }
    }
  }

  // Lazily builds and caches the EnvironmentSettingsDao, bound to this database.
  @Override
  public EnvironmentSettingsDao environmentSettingsDao() {
    if (_environmentSettingsDao != null) {
      return _environmentSettingsDao;
    } else {
      synchronized(this) {
        if(_environmentSettingsDao == null) {
          _environmentSettingsDao = new EnvironmentSettingsDao_Impl(this);
        }
        return _environmentSettingsDao;
      }
    }
  }

  // The getter's name comes from the AppDatabase method it overrides. What it returns is the
  // cached AccountDao_Impl kept in _accountDao.
  @Override
  public AccountDao pushNotificationsBeanOutputDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // Lazily builds and caches the VehicleTypeDao with the same double check.
  @Override
  public VehicleTypeDao vehicleTypeDao() {
    if (_vehicleTypeDao != null) {
      return _vehicleTypeDao;
    } else {
      synchronized(this) {
        if(_vehicleTypeDao == null) {
          _vehicleTypeDao = new VehicleTypeDao_Impl(this);
        }
        return _vehicleTypeDao;
      }
    }
  }

  // Lazily builds and caches the ParkingLotDao under the shared lock.
  @Override
  public ParkingLotDao parkingLotDao() {
    if (_parkingLotDao != null) {
      return _parkingLotDao;
    } else {
      synchronized(this) {
        if(_parkingLotDao == null) {
          _parkingLotDao = new ParkingLotDao_Impl(this);
        }
        return _parkingLotDao;
      }
    }
  }

  // Lazily builds and caches the UserSuitabilityDao, bound to this database like the others.
  @Override
  public UserSuitabilityDao userSuitabilityDao() {
    if (_userSuitabilityDao != null) {
      return _userSuitabilityDao;
    } else {
      synchronized(this) {
        if(_userSuitabilityDao == null) {
          _userSuitabilityDao = new UserSuitabilityDao_Impl(this);
        }
        return _userSuitabilityDao;
      }
    }
  }

  // Lazily builds and caches the OnDemandDao; later calls return the stored instance without
  // locking.
  @Override
  public OnDemandDao onDemandDao() {
    if (_onDemandDao != null) {
      return _onDemandDao;
    } else {
      synchronized(this) {
        if(_onDemandDao == null) {
          _onDemandDao = new OnDemandDao_Impl(this);
        }
        return _onDemandDao;
      }
    }
  }

  // Lazily builds and caches the P2pDao, the last DAO getter, following the same pattern.
  @Override
  public P2pDao p2pDao() {
    if (_p2pDao != null) {
      return _p2pDao;
    } else {
      synchronized(this) {
        if(_p2pDao == null) {
          _p2pDao = new P2pDao_Impl(this);
        }
        return _p2pDao;
      }
    }
  }
}
