/*
 * Builds the app's single Room database. The entity list and type converters fix the stored
 * schema, and each abstract accessor lets Room generate a DAO over those tables. The companion
 * object gives every caller the same instance, built on first request. The schema is version 1 and
 * upgrades fall back to recreating the tables, so any change to an entity's columns needs a
 * version bump, and existing local rows are dropped on upgrade.
 */
package com.lorsalia.nm.carsharing.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorsalia.nm.carsharing.beans.WSCallItem
import com.lorsalia.nm.carsharing.beans.v3.*
import com.lorsalia.nm.carsharing.dao.v3.AccountDao
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao
import com.lorsalia.nm.carsharing.dao.v3.P2pDao
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao
import com.lorsalia.nm.carsharing.database.converters.CarPoolingConverter
import com.lorsalia.nm.carsharing.database.converters.CarStateConverter
import com.lorsalia.nm.carsharing.database.converters.DateConverters
import com.lorsalia.nm.carsharing.database.converters.ServiceTypeConverter
import com.lorsalia.nm.carsharing.database.converters.StringConverters
import com.lorsalia.nm.carsharing.database.converters.VehicleStatusConverter
import com.lorsalia.nm.carsharing.database.converters.WSCallConverter

/**
 * Each class listed here becomes a table. Adding an entity or changing its columns changes the
 * schema identity that Room checks against this version when it opens the file.
 */
@Database(
      entities = [(WSCallItem::class), (Actions::class), (ActionsBooking::class), (CarBookingOutput::class), (CarActionOutput::class), (VehicleOutput::class), (AppDictionaryOutput::class), (Content::class)
      , (IntermediateDestinationOutput::class), (InfoAppMobileOutput::class), (PrivacyConfirmOutput::class),(OnDemandCarRentalOutput::class), (Partnership::class),
      (EnvironmentSettingsOutput::class), (AccountBean::class), (AccountActivitiesOutput::class),
            (ParkingLotOutput::class), (VehicleTypeOutput::class), (P2p::class)], version = 1
)
/**
 * Converters registered at database level apply to every entity and DAO, so fields of these types
 * can be stored in single columns.
 */
@TypeConverters(DateConverters::class, ServiceTypeConverter::class, WSCallConverter::class, StringConverters::class
       , VehicleStatusConverter::class, CarStateConverter::class, CarPoolingConverter::class)

abstract class AppDatabase : RoomDatabase() {
    abstract fun onWSCallDao(): WSCallDao
    abstract fun actionsDao(): ActionsDao
    abstract fun actionsBookingDao(): ActionsBookingDao
    abstract fun bookingDao(): BookingDao
    abstract fun dictionaryDao(): DictionaryDao
    abstract fun intermediateDestinationDao(): IntermediateDestinationDao
    abstract fun infoAppMobileDao(): InfoAppMobileDao
    abstract fun privacyConfirmDao(): PrivacyConfirmDao
    abstract fun partnershipDao():PartnershipDao
    abstract fun environmentSettingsDao():EnvironmentSettingsDao
    abstract fun pushNotificationsBeanOutputDao(): AccountDao
    abstract fun vehicleTypeDao(): VehicleTypeDao
    abstract fun parkingLotDao(): ParkingLotDao
    abstract fun userSuitabilityDao(): UserSuitabilityDao
    abstract fun onDemandDao(): OnDemandDao
    abstract fun p2pDao():P2pDao

    companion object {
        /**
         * Volatile makes the instance written inside the synchronized block visible to threads
         * that take the unlocked first read.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: once the instance is set, the first check returns it without
         * locking. The second null check inside synchronized stops two threads that both saw null
         * from building two databases. The context passed on later calls is ignored.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * With destructive fallback, a version change that has no registered migration drops and
         * recreates all tables instead of failing, so stored data is erased.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "app-db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
