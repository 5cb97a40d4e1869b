/*
 * Supplies the bindings AppComponent exposes: the database, opened from the bound application, and
 * the DAOs read from it. Each provider is @Singleton, so Dagger calls it at most once per
 * component instance and reuses the result. DAO providers take AppDatabase as a parameter, so
 * Dagger resolves the database binding first. Bindings are keyed by return type, not by method
 * name.
 */
package com.lorsalia.nm.carsharing.di.modules

import com.lorsalia.nm.carsharing.LorsaLiaApplication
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
import com.lorsalia.nm.carsharing.database.AppDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule{

    //---Database
    @Provides
    @Singleton
    fun db(app: LorsaLiaApplication): AppDatabase{
        // The @Singleton scope means this runs once per component, so every DAO below comes from
        // this single AppDatabase.
        return AppDatabase.getInstance(app)
    }

    //---Daos
    @Provides
    @Singleton
    fun vehicleTypeDao(db: AppDatabase): VehicleTypeDao?{
        // The nullable return type makes the binding nullable, and Dagger rejects any injection
        // site that requests VehicleTypeDao as non-null; AppComponent's accessors are declared
        // nullable to match.
        return db.vehicleTypeDao()
    }

    @Provides
    @Singleton
    fun dictionaryDao(db: AppDatabase): DictionaryDao?{
        return db.dictionaryDao()
    }

    @Provides
    @Singleton
    fun parkingLotDao(db: AppDatabase): ParkingLotDao?{
        return db.parkingLotDao()
    }

    @Provides
    @Singleton
    fun pushNotificationBeanDao(db: AppDatabase): AccountDao?{
        // Provides AccountDao, although both method names mention push notifications; any request
        // for AccountDao in this graph receives this object, and a second provider of the same
        // type would be a duplicate-binding error.
        return db.pushNotificationsBeanOutputDao()
    }

    @Provides
    @Singleton
    fun privacyConfirmDao(db: AppDatabase): PrivacyConfirmDao?{
        return db.privacyConfirmDao()
    }

    @Provides
    @Singleton
    fun infoAppMobileDao(db: AppDatabase): InfoAppMobileDao?{
        return db.infoAppMobileDao()
    }

    @Provides
    @Singleton
    fun bookingDao(db: AppDatabase): BookingDao?{
        return db.bookingDao()
    }

    @Provides
    @Singleton
    fun environmentSettingsDao(db: AppDatabase): EnvironmentSettingsDao?{
        return db.environmentSettingsDao()
    }

    @Provides
    @Singleton
    fun actionsDao(db: AppDatabase): ActionsDao?{
        return db.actionsDao()
    }

    @Provides
    @Singleton
    fun actionsBookingDao(db: AppDatabase): ActionsBookingDao?{
        return db.actionsBookingDao()
    }

    @Provides
    @Singleton
    fun partnershipDao(db: AppDatabase): PartnershipDao?{
        return db.partnershipDao()
    }

    @Provides
    @Singleton
    fun p2pDao(db: AppDatabase): P2pDao?{
        return db.p2pDao()
    }

    @Provides
    @Singleton
    fun userSuitabilityDao(db: AppDatabase): UserSuitabilityDao?{
        return db.userSuitabilityDao()
    }

    @Provides
    @Singleton
    fun intermediateDestinationDao(db: AppDatabase): IntermediateDestinationDao?{
        return db.intermediateDestinationDao()
    }

    @Provides
    @Singleton
    fun onDemandDao(db: AppDatabase): OnDemandDao?{
        return db.onDemandDao()
    }

    @Provides
    @Singleton
    fun wsCallDao(db: AppDatabase): WSCallDao?{
        // The database accessor here is named onWSCallDao; only the return type WSCallDao decides
        // where Dagger injects the result.
        return db.onWSCallDao()
    }

}
