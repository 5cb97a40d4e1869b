/*
 * Serves the drop-off checklist screen. It reads the environment settings from the local database
 * on the IO dispatcher and posts them to a LiveData. It records a Bluetooth close through the
 * repository that matches the sharing type, and it builds the request bodies for booking and
 * on-demand drop-offs. The three repositories are lateinit and must be injected by the caller
 * before any method here runs. The two body builders produce the same fields and differ only in
 * which input of the arguments they read.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.TimeUtils

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Drives the checklist before leaving the car: the settings choose the next step, and a
 * Bluetooth drop-off closes the car from here.
 */
class BeforeGoingOutViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var carBookingActionRepository: CarBookingActionRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    /**
     * Filled with postValue from the IO coroutine, so it holds no value until the first database
     * read has finished.
     */
    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    /**
     * Fire-and-forget, so the caller does not wait. A null args or any other sharing type records
     * nothing.
     */
    fun saveVehicleClosedViaBT(args: BookingRentalArguments?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (args?.sharingType) {
                CarSharingType.Booking -> carBookingActionRepository.saveVehicleClosedViaBT(args.bookingId)
                CarSharingType.FreeFloating -> onDemandCarRentalActionRepository.saveVehicleClosedViaBT(args.rentalId)
                else -> {}
            }
        }
    }

    /**
     * Plate, QR code and position come from bookingInput, and a missing position becomes
     * Position(0f, 0f, 0). The timestamp is the current time in a millisecond pattern ending in a
     * literal Z, with true passed as the third dateToString argument. The !! throws if
     * dateToString returns null.
     */
    fun createBookingDropOffBean(args: BookingRentalArguments): CarDropoffInput = CarDropoffInput(
        plate = args.bookingInput?.plate,
        qrCode = args.bookingInput?.qrCode,
        position = args.bookingInput?.position ?: Position(0f, 0f, 0),
        actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
        eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
        unpluggedReason = args.notPluggedInMotivation
    )

    /**
     * Same construction as the booking body, but every field is read from onDemandPickupInput.
     */
    fun createOnDemandDropoffBean(args: BookingRentalArguments): OnDemandCarRentalDropoffInput = OnDemandCarRentalDropoffInput(
        plate = args.onDemandPickupInput?.plate,
        qrCode = args.onDemandPickupInput?.qrCode,
        position = args.onDemandPickupInput?.position ?: Position(0f, 0f, 0),
        actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
        eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
        unpluggedReason = args.notPluggedInMotivation
    )
}
