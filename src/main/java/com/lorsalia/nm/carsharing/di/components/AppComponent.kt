/*
 * Builds the application-wide Dagger graph from AppModule and exposes the database and its DAOs as
 * provision methods. Callers create it through the nested Builder, handing in the
 * LorsaLiaApplication instance, which AppModule uses to open AppDatabase; every DAO is then read
 * from that one database. Because the component is @Singleton and every provider in AppModule
 * carries the same scope, each accessor returns the same object for the life of one component
 * instance.
 */
package com.lorsalia.nm.carsharing.di.components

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
import com.lorsalia.nm.carsharing.di.modules.AppModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AppModule::class
])
/**
 * Dagger matches accessors to providers by return type, not by name, so
 * pushNotificationsBeanOutputDao receives the AccountDao produced by
 * AppModule.pushNotificationBeanDao.
 */
interface AppComponent{

    fun application(): LorsaLiaApplication?
    fun db(): AppDatabase?
    fun vehicleTypeDao(): VehicleTypeDao?
    fun dictionaryDao(): DictionaryDao?
    fun parkingLotDao(): ParkingLotDao?
    fun pushNotificationsBeanOutputDao(): AccountDao?
    fun privacyConfirmDao(): PrivacyConfirmDao?
    fun infoAppMobileDao(): InfoAppMobileDao?
    fun bookingDao(): BookingDao?
    fun environmentSettingsDao(): EnvironmentSettingsDao?
    fun actionsDao(): ActionsDao?
    fun actionsBookingDao(): ActionsBookingDao?
    fun partnershipDao(): PartnershipDao?
    fun p2pDao(): P2pDao?
    fun userSuitabilityDao(): UserSuitabilityDao?
    fun intermediateDestinationDao(): IntermediateDestinationDao?
    fun onDemandDao(): OnDemandDao?
    fun wsCallDao(): WSCallDao?

    @Component.Builder
    interface Builder{

        // Dagger's generated build() throws if this setter was never called, so it must come
        // first; the instance becomes the only LorsaLiaApplication binding, which AppModule.db
        // receives.
        @BindsInstance
        fun application(app: LorsaLiaApplication): Builder

        fun build(): AppComponent

    }

}
