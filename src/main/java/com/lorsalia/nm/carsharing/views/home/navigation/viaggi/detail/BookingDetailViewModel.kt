/*
 * Holds the booking detail screen's state in LiveData. The screen sets bookingId or rentalId, then
 * getBookingDetail or getRentalDetail binds the repository's LiveData into the matching mediator
 * through bindObserver. deleteBookingById forwards each delete result and holds uiLocked true
 * until a final status arrives. The repositories are field-injected, and injection must happen
 * before any method runs.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookingDetailViewModel : BaseViewModel<LorsaLiaApplication>() {

    /**
     * Filled by the repository component's inject; every repository field here is lateinit and
     * throws if it is read before that.
     */
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var carBookingRepository: CarBookingRepository

    @Inject
    lateinit var bluetoothTokenRepository: BluetoothTokenRepository

    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    /**
     * The booking shown, from the screen's arguments.
     */
    var bookingId: Long? = null

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    private val _stateOutput = MediatorLiveData<Result<AccountActivitiesOutput>>()
    fun stateOutput(): LiveData<Result<AccountActivitiesOutput>> = _stateOutput

    private val _bookingDetail = MediatorLiveData<Result<BookingDetailBean>>()
    fun bookingDetail(): LiveData<Result<BookingDetailBean>> = _bookingDetail

    /**
     * The on-demand rental shown instead of a booking, from the screen's arguments.
     */
    var rentalId: Long? = null

    private val _rentalDetail = MediatorLiveData<Result<OnDemandCarRentalOutput>>()
    fun rentalDetail(): LiveData<Result<OnDemandCarRentalOutput>> = _rentalDetail

    private val _deleteBookingOutput = MediatorLiveData<Result<Void?>>()
    fun deleteBookingOutput(): LiveData<Result<Void?>> = _deleteBookingOutput

    /**
     * True while an action runs, so the screen's buttons cannot start a second one.
     */
    private val _uiLocked = MutableLiveData(false)
    fun uiLocked(): LiveData<Boolean> = _uiLocked

    fun setUILocked(locked: Boolean) {
        // postValue works from any thread but lands later on the main thread, and of several quick
        // posts only the last is delivered.
        _uiLocked.postValue(locked)
    }

    fun getEnvironmentSettingsFromDb() {
        // The settings are read from the database on the IO dispatcher and posted back.
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    fun getState() {
        bindObserver(_stateOutput, activitiesRepository.getCurrentActivity())
    }

    fun getBookingDetail() {
        // A null id loads nothing, so the fragment's spinner keeps running.
        bookingId?.let { bindObserver(_bookingDetail, carBookingRepository.getBookingById(it, null)) }
    }

    fun getRentalDetail() {
        // Works the same way for rentalId, through the complete rental lookup.
        rentalId?.let { bindObserver(_rentalDetail, onDemandCarRentalActionRepository.getCompleteRentalById(it)) }
    }

    fun deleteBookingById() {
        // Without an id, no request is made and the buttons stay unlocked.
        val id = bookingId ?: return
        setUILocked(true)
        _deleteBookingOutput.addSource(carBookingRepository.deleteBookingById(id)) { result ->
            if (result.status == Result.Status.SUCCESS || result.status == Result.Status.ERROR) setUILocked(false)
            _deleteBookingOutput.postValue(result)
        }
    }
}
