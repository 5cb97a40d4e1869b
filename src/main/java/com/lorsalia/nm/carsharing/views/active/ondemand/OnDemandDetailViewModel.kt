/*
 * Holds the state for the detail screen of an on-demand rental and prepares the arguments for the
 * next booking step. Repository LiveData for the current account activity, a rental looked up by
 * ID and a vehicle are bound into private MediatorLiveData fields through bindObserver. They are
 * exposed to the view as read-only LiveData. populateParkingLotForModifica, assigning location and
 * getVehicleById are expected before buildModaleSceltaArgs. That method combines the state, the
 * rental ID and a pickup input built from the loaded vehicle's plate, the device position and the
 * current time.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.LocationBean
import com.lorsalia.nm.carsharing.beans.RentalBookingBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.TimeUtils
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

class OnDemandDetailViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    @Inject lateinit var vehiclesRepository: VehiclesRepository

    /// state from view model connection
    lateinit var state: VehicleState

    /**
     * Set only by buildModaleSceltaArgs; reading it earlier throws
     * UninitializedPropertyAccessException, as with the other lateinit fields here.
     */
    lateinit var bookingRentalArgs: BookingRentalArguments

    lateinit var onDemandBean: OnDemandCarRentalOutput

    var fuelLevel: Long? = null

    /**
     * Must be assigned before createRentalInput runs, because the pickup position is read from it.
     */
    lateinit var location: LocationBean

    var bluetoothEnabled: Boolean? = false



    private val stateOutput = MediatorLiveData<Result<AccountActivitiesOutput>>()
    fun getStateOutput(): LiveData<Result<AccountActivitiesOutput>> {
        return stateOutput
    }

    /**
     * Exposed below as MutableLiveData rather than LiveData, so callers can also write results
     * into it.
     */
    private val responseBody: MediatorLiveData<Result<Void?>> = MediatorLiveData()

    fun getDeleteBookingResponse(): MutableLiveData<Result<Void?>> = responseBody

    private val _vehicleOutput: MediatorLiveData<Result<VehicleOutput>> = MediatorLiveData()
    fun vehicleOutput(): LiveData<Result<VehicleOutput>> = _vehicleOutput

    fun getState() {
        bindObserver(stateOutput, activitiesRepository.getCurrentActivity())
    }

    fun getRentalById() {
        // Reads onDemandBean, so populateParkingLotForModifica or another assignment of it must
        // come first.
        bindObserver(_onDemandCarRentalOutput,onDemandCarRentalActionRepository.getRentalById(onDemandBean.rentalId))
    }

    //Output per modifica booking platform
    private val _onDemandCarRentalOutput: MediatorLiveData<Result<OnDemandCarRentalOutput>> = MediatorLiveData()
    fun onDemandCarRentalOutput(): LiveData<Result<OnDemandCarRentalOutput>> = _onDemandCarRentalOutput


    fun populateParkingLotForModifica(rentalBookingBean: RentalBookingBean) {
        onDemandBean = rentalBookingBean.onDemandCarRentalOutput
        state = rentalBookingBean.state
    }


    /**
     * Rebuilds bookingRentalArgs from the current fields; onDemandPickupInput is null when the
     * timestamp can't be formatted.
     */
    fun buildModaleSceltaArgs() {
        bookingRentalArgs = BookingRentalArguments(
            state,
            rentalId = onDemandBean.rentalId,
            onDemandPickupInput = createRentalInput(),
            bluetoothEnabled = bluetoothEnabled
        )
    }



    fun createRentalInput() : OnDemandCarRentalPickupInput? {

        val currentTime = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
        return currentTime?.let {
            // Reads the latest vehicle result synchronously, so the plate is null if
            // getVehicleById hasn't delivered data yet.
            val plate = vehicleOutput().value?.data?.plate
            // Coordinates are narrowed to Float, and a missing accuracy becomes 0.
            val  position = Position(location.latitude.toFloat(), location.longitude.toFloat(), location.accuracy?.toInt()?:0)
            val source =  ActionSource.MOBILE_APP_TARGA
            val accessId: String = ""
            OnDemandCarRentalPickupInput(plate, accessId, position, source, it)
        }
    }




    fun getVehicleById(vehicleId: Long) {
        bindObserver(_vehicleOutput, vehiclesRepository.getVehicleById(vehicleId))
    }


    fun isOnDemandInProgress(): Boolean{
       // True whenever activity data exists and isRentalInProgress returns any non-null value;
       // false while stateOutput holds no data, for example before getState has delivered.
       return stateOutput.value?.data?.isRentalInProgress(onDemandBean.rentalId) != null
    }


}
