/*
 * Backs the drop-off screen: it loads the app dictionary and environment settings from the local
 * database on the IO dispatcher, and checks whether a Bluetooth token is available for the current
 * booking or rental. The dictionary is read when navigation starts, but the environment settings
 * are loaded only when getEnvironmentSettingsFromDb is called and reach observers through
 * LiveData. A token check first uses the one cached on the application and otherwise restores it
 * from stored data keyed by bookingRentalArgs, caching any result on the application.
 */
package com.lorsalia.nm.carsharing.views.dropoff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.BluetoothTokenUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class DropOffViewModel : BaseViewModel<LorsaLiaApplication>()  {

    /**
     * Injected repositories are lateinit, so calling onNavigationStarted or
     * getEnvironmentSettingsFromDb before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    /**
     * Written from a background coroutine, so it is updated with postValue rather than setValue.
     */
    private val _environmentSettings: MutableLiveData<EnvironmentSettingsOutput> = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    var reportInput: ReportInput? = null
    /**
     * Assigned asynchronously by onNavigationStarted, so it stays null until the database read
     * finishes.
     */
    var dictionary: AppDictionaryOutput? = null

    /**
     * Must be assigned before getBluetoothToken runs when the application has no cached token,
     * otherwise reading it throws.
     */
    lateinit var bookingRentalArgs:BookingRentalArguments

    override fun onNavigationStarted(application: LorsaLiaApplication) {
        super.onNavigationStarted(application)
        viewModelScope.launch(Dispatchers.IO) {
            dictionary = accountRepository.getAppDictionaryFromDB()
        }
    }

    fun getEnvironmentSettingsFromDb(){
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue( environmentSettingsRepository.getEnvironmentSettingsFromDb() )
        }
    }

    fun getBluetoothToken(app:LorsaLiaApplication): Boolean {
        // The cached application token wins; the stored lookup runs only when app.bluetoothToken
        // is null.
        val token = app.bluetoothToken ?: getTokenFromMemory(app)
        return token != null
    }

    // Falls back to the token stored for the current booking or rental and caches it on the application.
    private fun getTokenFromMemory(app: LorsaLiaApplication): BluetoothTokenBeanOutput? {
        // Booking lookups use bookingId and FreeFloating lookups use rentalId as the key; any
        // other sharing type gives null.
        val tokenFromMemory = when (bookingRentalArgs.sharingType) {
            CarSharingType.Booking -> BluetoothTokenUtils.getTokenFromMemory(app, "shared_bluetooth_token_booking", bookingRentalArgs.bookingId.toString())
            CarSharingType.FreeFloating -> BluetoothTokenUtils.getTokenFromMemory(app, "shared_bluetooth_token_rental", bookingRentalArgs.rentalId.toString())
            else -> null
        }
        tokenFromMemory?.let {
            // Entries 1 to 5 of the stored result fill the token fields; entry 0 is not read here.
            app.bluetoothToken = BluetoothTokenBeanOutput(
                open = it[1],
                close = it[2],
                idBLE = it[3],
                serviceUUID = it[4],
                characteristicUUID = it[5]
            )
        }
        // Returns the application field, so a restored token is reused by later calls without
        // another lookup.
        return app.bluetoothToken
    }
}
