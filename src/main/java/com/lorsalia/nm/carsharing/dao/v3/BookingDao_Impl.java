/*
 * Stores and reads three kinds of rows in a Room SQLite database: bookings in car_booking, car
 * actions in carsharing and vehicles in vehicles. The constructor builds insertion, deletion and
 * shared update statements once. Each public write wraps its single statement in its own
 * transaction, so it either commits fully or rolls back. Reads bind the key into a pooled query,
 * map cursor columns by name into CarBookingOutput, CarActionOutput or VehicleOutput, and close
 * the cursor and release the query before returning. Enum and date values pass through the four
 * converter fields, which turn them into text or longs on the way in and back again on the way
 * out.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput;
import com.lorsalia.nm.carsharing.beans.v3.CarState;
import com.lorsalia.nm.carsharing.beans.v3.ServiceType;
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput;
import com.lorsalia.nm.carsharing.beans.v3.VehicleStatus;
import com.lorsalia.nm.carsharing.database.converters.CarStateConverter;
import com.lorsalia.nm.carsharing.database.converters.DateConverters;
import com.lorsalia.nm.carsharing.database.converters.ServiceTypeConverter;
import com.lorsalia.nm.carsharing.database.converters.VehicleStatusConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for car_booking, carsharing and vehicles. The DAO's queries name the columns of an
 * earlier booking row: here rentalID and carsharingID are the booking's bookingId, checkOut is its
 * startDate, and the opened/closed flags are the booking's own vehicleOpenedViaBT and
 * vehicleClosedViaBT, keyed by the booking id the callers pass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl extends BookingDao {
  // Database that every adapter and statement below is bound to; every transaction begins and ends
  // on it.
  private final RoomDatabase __db;

  // Upserts bookings. On a clash with an existing key or unique column, SQLite's INSERT OR REPLACE
  // removes the old row and writes the new one, so re-inserting a booking overwrites all 25
  // columns, including the two Bluetooth flags.
  private final EntityInsertionAdapter<CarBookingOutput> __insertionAdapterOfCarBookingOutput;

  // Upserts car actions into carsharing under the same replace-on-clash rule; its twelve
  // placeholders follow the column list in its createQuery.
  private final EntityInsertionAdapter<CarActionOutput> __insertionAdapterOfCarActionOutput;

  // Upserts vehicles; insertAllVehicles uses it for a whole list and insertVehicle for a single
  // vehicle.
  private final EntityInsertionAdapter<VehicleOutput> __insertionAdapterOfVehicleOutput;

  // Turns CarState into text for the state column and back: the write side calls fromServiceType
  // and the read side calls fromString.
  private final CarStateConverter __carStateConverter = new CarStateConverter();

  // Turns a Date into a Long for startDate, endDate, pickupDate and dropoffDate, and turns a Long
  // back into a Date when reading.
  private final DateConverters __dateConverters = new DateConverters();

  // Maps a vehicle's ServiceType to and from the text serviceType column of vehicles; the
  // serviceType column of carsharing is plain text and does not use it.
  private final ServiceTypeConverter __serviceTypeConverter = new ServiceTypeConverter();

  // Maps VehicleStatus to and from the text currentStatus column of vehicles.
  private final VehicleStatusConverter __vehicleStatusConverter = new VehicleStatusConverter();

  // Deletes a booking using only its bookingId; every other field of the object passed in is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<CarBookingOutput> __deletionAdapterOfCarBookingOutput;

  // Reusable statement that empties car_booking. Shared statements are handed out by acquire and
  // must be given back by release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete of a single booking, keyed on bookingId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Reusable update of the plate, model and name columns of one booking.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCarBookingPlate;

  // Reusable statement that empties the vehicles table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVehicles;

  // Reusable update of one booking's vehicleOpenedViaBT flag.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleOpenedViaBT;

  // Reusable update of one booking's vehicleClosedViaBT flag.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleClosedViaBT;

  // Only builds the adapters and statement holders. Their SQL comes from createQuery when Room
  // first compiles each statement, so the constructor itself runs nothing against the database.
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarBookingOutput = new EntityInsertionAdapter<CarBookingOutput>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below, so adding or
        // moving a column means renumbering every later bind call.
        return "INSERT OR REPLACE INTO `car_booking` (`bookingId`,`rentalId`,`state`,`approvalMode`,`approvalDate`,`startDate`,`endDate`,`intermediateDestinationId`,`creationDate`,`createdBy`,`cancellationDate`,`cancelledBy`,`accountId`,`assignedVehicleId`,`preAssignedVehicleId`,`vehicleTypeId`,`departureParkingLotId`,`destinationParkingLotId`,`carpooling`,`seatsCount`,`name`,`model`,`plate`,`vehicleOpenedViaBT`,`vehicleClosedViaBT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarBookingOutput value) {
        // bookingId is bound as a plain number with no NULL branch, unlike rentalId next, which is
        // nullable and stored as NULL when absent.
        stmt.bindLong(1, value.getBookingId());
        if (value.getRentalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRentalId());
        }
        final String _tmp;
        // The converter's result, not the raw state, is null-checked, so a null CarState, or any
        // state the converter maps to null, is stored as NULL.
        _tmp = __carStateConverter.fromServiceType(value.getState());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getApprovalMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApprovalMode());
        }
        // approvalDate, creationDate and cancellationDate are Strings stored as text as they are;
        // only startDate and endDate go through the Date to Long converter.
        if (value.getApprovalDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApprovalDate());
        }
        final Long _tmp_1;
        // Dates are stored as Long values. A date the converter turns into null is written as
        // NULL, and such rows sort first in getAll's ascending startDate order.
        _tmp_1 = __dateConverters.fromDate(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverters.fromDate(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getIntermediateDestinationId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIntermediateDestinationId());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreationDate());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedBy());
        }
        if (value.getCancellationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCancellationDate());
        }
        if (value.getCancelledBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCancelledBy());
        }
        // accountId, preAssignedVehicleId, vehicleTypeId and the two parking lot ids are bound
        // directly with no NULL branch, so these columns always get a number, whereas
        // assignedVehicleId may be NULL.
        stmt.bindLong(13, value.getAccountId());
        if (value.getAssignedVehicleId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAssignedVehicleId());
        }
        stmt.bindLong(15, value.getPreAssignedVehicleId());
        stmt.bindLong(16, value.getVehicleTypeId());
        stmt.bindLong(17, value.getDepartureParkingLotId());
        stmt.bindLong(18, value.getDestinationParkingLotId());
        final int _tmp_3;
        // SQLite has no boolean type, so carpooling is written as 1 for true and 0 for false; the
        // readers treat any non-zero value as true.
        _tmp_3 = value.getCarpooling() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        stmt.bindLong(20, value.getSeatsCount());
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getModel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getModel());
        }
        if (value.getPlate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlate());
        }
        final int _tmp_4;
        // The two Bluetooth flags are also written from the object, so inserting or replacing a
        // booking overwrites whatever updateVehicleOpenedViaBT or updateVehicleClosedViaBT set
        // earlier on the same row.
        _tmp_4 = value.getVehicleOpenedViaBT() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getVehicleClosedViaBT() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
      }
    };
    this.__insertionAdapterOfCarActionOutput = new EntityInsertionAdapter<CarActionOutput>(__db) {
      @Override
      public String createQuery() {
        // There are twelve placeholders in column order. rentalId, vehicleId, the two parking lot
        // ids, distance, duration and bookingId are bound as numbers, and the text and date
        // columns may be NULL.
        return "INSERT OR REPLACE INTO `carsharing` (`rentalId`,`vehicleId`,`rentalState`,`pickupDate`,`dropoffDate`,`pickupParkingLotId`,`dropoffParkingLotId`,`distance`,`duration`,`serviceType`,`serverTime`,`bookingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarActionOutput value) {
        stmt.bindLong(1, value.getRentalId());
        stmt.bindLong(2, value.getVehicleId());
        if (value.getRentalState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRentalState());
        }
        final Long _tmp;
        // pickupDate and dropoffDate go through the same Date to Long converter as the booking
        // dates, so a null date is stored as NULL.
        _tmp = __dateConverters.fromDate(value.getPickupDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverters.fromDate(value.getDropoffDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.getPickupParkingLotId());
        stmt.bindLong(7, value.getDropoffParkingLotId());
        stmt.bindLong(8, value.getDistance());
        stmt.bindLong(9, value.getDuration());
        // serviceType here is already a String and is stored as given, without
        // ServiceTypeConverter; serverTime below is likewise stored as text.
        if (value.getServiceType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceType());
        }
        if (value.getServerTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServerTime());
        }
        stmt.bindLong(12, value.getBookingId());
      }
    };
    this.__insertionAdapterOfVehicleOutput = new EntityInsertionAdapter<VehicleOutput>(__db) {
      @Override
      public String createQuery() {
        // There are nineteen placeholders in column order. range is a text column here, and
        // bluetoothEnabled, ztlAccess and outOfService are stored as 1 or 0.
        return "INSERT OR REPLACE INTO `vehicles` (`id`,`brand`,`range`,`model`,`plate`,`bluetoothEnabled`,`name`,`qrCode`,`serviceType`,`fuelSupply`,`seatsCount`,`vehicleTypeSegment`,`ztlAccess`,`referenceParkingLotId`,`fleetId`,`sharingState`,`outOfService`,`chargingState`,`currentStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleOutput value) {
        stmt.bindLong(1, value.getId());
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getRange() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRange());
        }
        if (value.getModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModel());
        }
        if (value.getPlate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlate());
        }
        final int _tmp;
        _tmp = value.getBluetoothEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrCode());
        }
        final String _tmp_1;
        // ServiceType becomes text through its converter, and a null result is stored as NULL.
        _tmp_1 = __serviceTypeConverter.fromServiceType(value.getServiceType());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getFuelSupply() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFuelSupply());
        }
        // seatsCount, referenceParkingLotId and fleetId are bound without a NULL branch, so these
        // columns always hold a number.
        stmt.bindLong(11, value.getSeatsCount());
        if (value.getVehicleTypeSegment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVehicleTypeSegment());
        }
        final int _tmp_2;
        _tmp_2 = value.getZtlAccess() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getReferenceParkingLotId());
        stmt.bindLong(15, value.getFleetId());
        // sharingState and chargingState are plain Strings stored as text, with no converter.
        if (value.getSharingState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSharingState());
        }
        final int _tmp_3;
        _tmp_3 = value.getOutOfService() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getChargingState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChargingState());
        }
        final String _tmp_4;
        // currentStatus is turned into text by VehicleStatusConverter and stored as NULL when that
        // yields null.
        _tmp_4 = __vehicleStatusConverter.fromVehicleStatus(value.getCurrentStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfCarBookingOutput = new EntityDeletionOrUpdateAdapter<CarBookingOutput>(__db) {
      @Override
      public String createQuery() {
        // bookingId is the only condition, so the delete removes every row whose bookingId equals
        // the object's.
        return "DELETE FROM `car_booking` WHERE `bookingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarBookingOutput value) {
        stmt.bindLong(1, value.getBookingId());
      }
    };
    // Deletes every booking row and leaves carsharing and vehicles untouched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_booking";
        return _query;
      }
    };
    // Same effect as the deletion adapter, but keyed on a raw id, so callers need no
    // CarBookingOutput.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_booking WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarBookingPlate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is plate, model, name, bookingId, which differs from
        // updateCarBookingPlate's parameter order, where id comes first.
        final String _query = "UPDATE car_booking SET plate=?, model=?, name=? WHERE bookingId=?";
        return _query;
      }
    };
    // Empties vehicles without touching bookings or car actions.
    this.__preparedStmtOfDeleteAllVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehicles";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleOpenedViaBT = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id given to updateVehicleOpenedViaBT is matched against the booking's bookingId, and
        // the flag is stored as 1 or 0.
        final String _query = "UPDATE car_booking SET vehicleOpenedViaBT=? WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleClosedViaBT = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Closing counterpart of the opened-flag update, with the same key and 1 or 0 encoding.
        final String _query = "UPDATE car_booking SET vehicleClosedViaBT=? WHERE bookingId=?";
        return _query;
      }
    };
  }

  // Inserts every item of the list inside one transaction. If any row fails, endTransaction runs
  // without setTransactionSuccessful having been called, so the whole batch rolls back. An empty
  // list commits an empty transaction.
  @Override
  public void insertAll(final List<CarBookingOutput> items) {
    // Room's guard: it throws when this thread carries a suspending transaction's context without
    // being inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarBookingOutput.insert(items);
      // Reached only if the insert did not throw; the commit itself happens in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even when the insert throws; without the success
      // mark it rolls back.
      __db.endTransaction();
    }
  }

  // Upserts one car action in its own transaction, replacing a clashing row.
  @Override
  public void insertCarAction(final CarActionOutput item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarActionOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole vehicle list in one transaction, so a failure on any vehicle discards all of
  // them.
  @Override
  public void insertAllVehicles(final List<VehicleOutput> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-vehicle form of insertAllVehicles, using the same adapter and the same replace-on-clash
  // rule.
  @Override
  public void insertVehicle(final VehicleOutput item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the item's bookingId inside a transaction. handle returns the number of removed
  // rows, which is dropped here, so deleting a missing booking is silent.
  @Override
  public void delete(final CarBookingOutput item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarBookingOutput.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties car_booking. The shared statement is acquired before the transaction and released
  // after it in finally, so it returns to the pool even if the delete throws. A statement never
  // released stays marked in use, and later calls would compile a fresh one each time.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes the booking whose bookingId equals id. The id is bound before the transaction opens,
  // and an unknown id affects zero rows; executeUpdateDelete returns that count, but this method
  // drops it.
  @Override
  public void deleteByID(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Sets plate, model and name of one booking. A null argument writes NULL into that column rather
  // than leaving it unchanged: updateCarBookingPlate(7, "X1", null, "N") binds "X1", NULL, "N" and
  // 7 into slots 1 to 4.
  @Override
  public void updateCarBookingPlate(final long id, final String plate, final String model, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarBookingPlate.acquire();
    int _argIndex = 1;
    if (plate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, plate);
    }
    _argIndex = 2;
    if (model == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, model);
    }
    _argIndex = 3;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // The id is bound last because bookingId is the fourth placeholder, in the WHERE clause.
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCarBookingPlate.release(_stmt);
    }
  }

  // Empties vehicles, using the same acquire, transaction and release order as deleteAll.
  @Override
  public void deleteAllVehicles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVehicles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVehicles.release(_stmt);
    }
  }

  // Stores value as 1 or 0 in the booking's vehicleOpenedViaBT column. If no booking has this id,
  // nothing changes and no error is raised.
  @Override
  public void updateVehicleOpenedViaBT(final long id, final boolean value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleOpenedViaBT.acquire();
    int _argIndex = 1;
    final int _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The second placeholder is bookingId, so the flag is bound before the id.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleOpenedViaBT.release(_stmt);
    }
  }

  // Closing counterpart of updateVehicleOpenedViaBT, writing 1 or 0 into vehicleClosedViaBT for
  // the booking with this bookingId.
  @Override
  public void updateVehicleClosedViaBT(final long id, final boolean value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleClosedViaBT.acquire();
    int _argIndex = 1;
    final int _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleClosedViaBT.release(_stmt);
    }
  }

  // Returns every booking ordered by startDate ascending, in a new list; an empty table yields an
  // empty list, never null. SQLite sorts NULL before any number in ascending order, so bookings
  // with no start date come first, then a start stored as 1000 before one stored as 2000.
  @Override
  public List<CarBookingOutput> getAll() {
    final String _sql = "SELECT * FROM car_booking ORDER BY startDate ASC";
    // Pooled query object with zero arguments; it is released in finally so Room can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so renaming a column without updating these lookups fails at the
      // first read.
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalMode");
      final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationId");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
      final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledBy");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicleId");
      final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "preAssignedVehicleId");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureParkingLotId");
      final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotId");
      final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carpooling");
      final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      // Sized to the row count up front, so the list does not have to grow while filling.
      final List<CarBookingOutput> _result = new ArrayList<CarBookingOutput>(_cursor.getCount());
      // One CarBookingOutput per row, added in cursor order, which keeps the ORDER BY startDate
      // ordering.
      while(_cursor.moveToNext()) {
        final CarBookingOutput _item;
        final long _tmpBookingId;
        // bookingId is read as a primitive with no isNull check; Android's SQLite cursor returns 0
        // for a NULL in such a column.
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        final Long _tmpRentalId;
        if (_cursor.isNull(_cursorIndexOfRentalId)) {
          _tmpRentalId = null;
        } else {
          _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        }
        final CarState _tmpState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        // A NULL state column passes null to the converter, which decides what CarState comes
        // back.
        _tmpState = __carStateConverter.fromString(_tmp);
        final String _tmpApprovalMode;
        if (_cursor.isNull(_cursorIndexOfApprovalMode)) {
          _tmpApprovalMode = null;
        } else {
          _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
        }
        final String _tmpApprovalDate;
        if (_cursor.isNull(_cursorIndexOfApprovalDate)) {
          _tmpApprovalDate = null;
        } else {
          _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
        }
        final Date _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // fromLong receives null for a NULL column, so whether startDate ends up null depends on
        // that converter.
        _tmpStartDate = __dateConverters.fromLong(_tmp_1);
        final Date _tmpEndDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverters.fromLong(_tmp_2);
        final Long _tmpIntermediateDestinationId;
        if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
          _tmpIntermediateDestinationId = null;
        } else {
          _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
        }
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpCancellationDate;
        if (_cursor.isNull(_cursorIndexOfCancellationDate)) {
          _tmpCancellationDate = null;
        } else {
          _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
        }
        final String _tmpCancelledBy;
        if (_cursor.isNull(_cursorIndexOfCancelledBy)) {
          _tmpCancelledBy = null;
        } else {
          _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
        }
        final long _tmpAccountId;
        // accountId and the vehicle, type and parking lot ids below are read as primitives,
        // matching the columns the insertion adapter always fills with a number.
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Long _tmpAssignedVehicleId;
        if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
          _tmpAssignedVehicleId = null;
        } else {
          _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
        }
        final long _tmpPreAssignedVehicleId;
        _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
        final long _tmpVehicleTypeId;
        _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
        final long _tmpDepartureParkingLotId;
        _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
        final long _tmpDestinationParkingLotId;
        _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
        final boolean _tmpCarpooling;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
        // Any non-zero integer reads as true, matching the 1 or 0 written by the insertion
        // adapter.
        _tmpCarpooling = _tmp_3 != 0;
        final int _tmpSeatsCount;
        _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
        // The constructor takes the first twenty columns; name, model, plate and the two Bluetooth
        // flags are not constructor arguments and are filled in by setters afterwards.
        _item = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatsCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final String _tmpPlate;
        if (_cursor.isNull(_cursorIndexOfPlate)) {
          _tmpPlate = null;
        } else {
          _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
        }
        _item.setPlate(_tmpPlate);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        // Each Bluetooth flag becomes true for any non-zero stored value, as written by the insert
        // or by the update methods.
        _tmpVehicleOpenedViaBT = _tmp_4 != 0;
        _item.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_5 != 0;
        _item.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even when mapping throws, for example when a column
      // lookup fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads at most one booking with the given bookingId and maps it exactly as getAll does. It
  // returns null when no row matches, as getByID(42) does on a table without booking 42.
  @Override
  public CarBookingOutput getByID(final long id) {
    final String _sql = "SELECT * FROM car_booking WHERE bookingId=? LIMIT 1";
    // One argument slot, for the bookingId bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalMode");
      final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationId");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
      final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledBy");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicleId");
      final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "preAssignedVehicleId");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureParkingLotId");
      final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotId");
      final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carpooling");
      final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final CarBookingOutput _result;
      // moveToFirst is false only on an empty result, which is the null case below.
      if(_cursor.moveToFirst()) {
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        final Long _tmpRentalId;
        if (_cursor.isNull(_cursorIndexOfRentalId)) {
          _tmpRentalId = null;
        } else {
          _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        }
        final CarState _tmpState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = __carStateConverter.fromString(_tmp);
        final String _tmpApprovalMode;
        if (_cursor.isNull(_cursorIndexOfApprovalMode)) {
          _tmpApprovalMode = null;
        } else {
          _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
        }
        final String _tmpApprovalDate;
        if (_cursor.isNull(_cursorIndexOfApprovalDate)) {
          _tmpApprovalDate = null;
        } else {
          _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
        }
        final Date _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverters.fromLong(_tmp_1);
        final Date _tmpEndDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverters.fromLong(_tmp_2);
        final Long _tmpIntermediateDestinationId;
        if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
          _tmpIntermediateDestinationId = null;
        } else {
          _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
        }
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpCancellationDate;
        if (_cursor.isNull(_cursorIndexOfCancellationDate)) {
          _tmpCancellationDate = null;
        } else {
          _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
        }
        final String _tmpCancelledBy;
        if (_cursor.isNull(_cursorIndexOfCancelledBy)) {
          _tmpCancelledBy = null;
        } else {
          _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
        }
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Long _tmpAssignedVehicleId;
        if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
          _tmpAssignedVehicleId = null;
        } else {
          _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
        }
        final long _tmpPreAssignedVehicleId;
        _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
        final long _tmpVehicleTypeId;
        _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
        final long _tmpDepartureParkingLotId;
        _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
        final long _tmpDestinationParkingLotId;
        _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
        final boolean _tmpCarpooling;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
        _tmpCarpooling = _tmp_3 != 0;
        final int _tmpSeatsCount;
        _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
        // Same split as getAll: twenty values go through the constructor and the rest are set by
        // setters.
        _result = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatsCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final String _tmpPlate;
        if (_cursor.isNull(_cursorIndexOfPlate)) {
          _tmpPlate = null;
        } else {
          _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
        }
        _result.setPlate(_tmpPlate);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        _tmpVehicleOpenedViaBT = _tmp_4 != 0;
        _result.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_5 != 0;
        _result.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
      } else {
        // No matching row, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not a row was found, so the cursor is closed and the query returned to the
      // pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one car action in carsharing by its rentalId and returns null when none matches. Unlike
  // the booking readers, every column goes through the twelve-argument constructor and no setters
  // are used.
  @Override
  public CarActionOutput getCarActionByRentalID(final long id) {
    final String _sql = "SELECT * FROM carsharing WHERE rentalId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      // bookingId is read as a plain number and passed as the last constructor argument.
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final CarActionOutput _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRentalId;
        _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        final String _tmpRentalState;
        if (_cursor.isNull(_cursorIndexOfRentalState)) {
          _tmpRentalState = null;
        } else {
          _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
        }
        final Date _tmpPickupDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        }
        // A NULL pickupDate reaches the converter as null, and dropoffDate below is handled the
        // same way.
        _tmpPickupDate = __dateConverters.fromLong(_tmp);
        final Date _tmpDropoffDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
        }
        _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
        final long _tmpPickupParkingLotId;
        _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
        final long _tmpDropoffParkingLotId;
        _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
        final long _tmpDistance;
        // distance and duration are read as longs with no NULL checks, matching how the insertion
        // adapter binds them.
        _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        _result = new CarActionOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpBookingId);
      } else {
        // No car action with this rentalId, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one vehicle by id, or returns null if there is none. serviceType and currentStatus go
  // back through their converters, and the three flag columns become booleans.
  @Override
  public VehicleOutput getVehicleByID(final long id) {
    final String _sql = "SELECT * FROM vehicles WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
      final int _cursorIndexOfBluetoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothEnabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfFuelSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelSupply");
      final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
      final int _cursorIndexOfVehicleTypeSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeSegment");
      final int _cursorIndexOfZtlAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "ztlAccess");
      final int _cursorIndexOfReferenceParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceParkingLotId");
      final int _cursorIndexOfFleetId = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetId");
      final int _cursorIndexOfSharingState = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingState");
      final int _cursorIndexOfOutOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfService");
      final int _cursorIndexOfChargingState = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingState");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final VehicleOutput _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpRange;
        if (_cursor.isNull(_cursorIndexOfRange)) {
          _tmpRange = null;
        } else {
          _tmpRange = _cursor.getString(_cursorIndexOfRange);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpPlate;
        if (_cursor.isNull(_cursorIndexOfPlate)) {
          _tmpPlate = null;
        } else {
          _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
        }
        final boolean _tmpBluetoothEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBluetoothEnabled);
        // Any non-zero stored value means bluetoothEnabled is true; ztlAccess and outOfService
        // below follow the same rule.
        _tmpBluetoothEnabled = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpQrCode;
        if (_cursor.isNull(_cursorIndexOfQrCode)) {
          _tmpQrCode = null;
        } else {
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        }
        final ServiceType _tmpServiceType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServiceType);
        }
        // The text serviceType is turned back into a ServiceType; a NULL column passes null to the
        // converter.
        _tmpServiceType = __serviceTypeConverter.fromString(_tmp_1);
        final String _tmpFuelSupply;
        if (_cursor.isNull(_cursorIndexOfFuelSupply)) {
          _tmpFuelSupply = null;
        } else {
          _tmpFuelSupply = _cursor.getString(_cursorIndexOfFuelSupply);
        }
        final int _tmpSeatsCount;
        _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
        final String _tmpVehicleTypeSegment;
        if (_cursor.isNull(_cursorIndexOfVehicleTypeSegment)) {
          _tmpVehicleTypeSegment = null;
        } else {
          _tmpVehicleTypeSegment = _cursor.getString(_cursorIndexOfVehicleTypeSegment);
        }
        final boolean _tmpZtlAccess;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfZtlAccess);
        _tmpZtlAccess = _tmp_2 != 0;
        final long _tmpReferenceParkingLotId;
        _tmpReferenceParkingLotId = _cursor.getLong(_cursorIndexOfReferenceParkingLotId);
        final long _tmpFleetId;
        _tmpFleetId = _cursor.getLong(_cursorIndexOfFleetId);
        final String _tmpSharingState;
        if (_cursor.isNull(_cursorIndexOfSharingState)) {
          _tmpSharingState = null;
        } else {
          _tmpSharingState = _cursor.getString(_cursorIndexOfSharingState);
        }
        final boolean _tmpOutOfService;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOutOfService);
        _tmpOutOfService = _tmp_3 != 0;
        final String _tmpChargingState;
        if (_cursor.isNull(_cursorIndexOfChargingState)) {
          _tmpChargingState = null;
        } else {
          _tmpChargingState = _cursor.getString(_cursorIndexOfChargingState);
        }
        final VehicleStatus _tmpCurrentStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        // currentStatus text is turned back into a VehicleStatus by the matching converter.
        _tmpCurrentStatus = __vehicleStatusConverter.fromString(_tmp_4);
        // All nineteen values are passed to the constructor in the table's column order, with no
        // setters afterwards.
        _result = new VehicleOutput(_tmpId,_tmpBrand,_tmpRange,_tmpModel,_tmpPlate,_tmpBluetoothEnabled,_tmpName,_tmpQrCode,_tmpServiceType,_tmpFuelSupply,_tmpSeatsCount,_tmpVehicleTypeSegment,_tmpZtlAccess,_tmpReferenceParkingLotId,_tmpFleetId,_tmpSharingState,_tmpOutOfService,_tmpChargingState,_tmpCurrentStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on every path, including the null result.
      _cursor.close();
      _statement.release();
    }
  }
}
