/*
 * Backs the flow choice screen for Bluetooth pickup and dropoff. The caller must set args first,
 * because its sharingType decides the booking or rental branch in almost every method. The
 * Bluetooth token is kept on the application object (app.bluetoothToken), not here.
 * bluetoothTokenInMemory fills it from the token persisted for the current id,
 * downloadBluetoothToken exposes a fetched token through getBluetoothTokenOutput, and
 * doPickupBluetooth and doDropoffBluetooth only go ahead when the token is present. Otherwise they
 * show an error dialog whose text depends on network state and sharing type.
 */
package com.lorsalia.nm.carsharing.views.flows.choice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.BluetoothTokenUtils
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlowChoiceViewModel : BaseViewModel<LorsaLiaApplication>() {
    /**
     * These are lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var environmentSettingsRepository: EnvironmentSettingsRepository
    @Inject lateinit var bluetoothTokenRepository: BluetoothTokenRepository
    @Inject lateinit var carBookingActionsRepository: CarBookingActionRepository
    @Inject lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository
    /**
     * If args is null, every sharingType switch falls to its empty else branch, but the input
     * builders and saveVehicleOpenedViaBT dereference it with !! and throw.
     */
    var args: BookingRentalArguments? = null

    private val _environmentSettings: MutableLiveData<EnvironmentSettingsOutput> = MutableLiveData()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> { return _environmentSettings }

    /**
     * This is filled by bindObserver in downloadBluetoothToken from the repository source for the
     * current booking or rental.
     */
    private val bluetoothTokenOutput: MediatorLiveData<Result<BluetoothTokenBeanOutput>> = MediatorLiveData()
    fun getBluetoothTokenOutput(): LiveData<Result<BluetoothTokenBeanOutput>> { return bluetoothTokenOutput }

    private val bluetoothBookingOutput: MediatorLiveData<Result<CarActionOutput>> = MediatorLiveData()
    fun getBluetoothBookingOutput(): LiveData<Result<CarActionOutput>> { return bluetoothBookingOutput }

    private val _bluetoothRentalOutput: MediatorLiveData<Result<OnDemandCarRentalOutput>> = MediatorLiveData()
    fun bluetoothRentalOutput(): LiveData<Result<OnDemandCarRentalOutput>> { return _bluetoothRentalOutput }

    var latitude: Float = 0.0f
    var longitude: Float = 0.0f
    var accuracy: Int = 0

    lateinit var plate: String
    lateinit var state: String

    /**
     * A missing plate becomes an empty string and missing coordinates go to Position as null, with
     * 0 as its third value. The timestamp is the current time in the pattern shown, with a literal
     * Z appended.
     */
    fun createBookingPickUpInput(): CarPickupInput {
        return CarPickupInput(
            plate = args!!.bookingInput?.plate ?: "",
            position = Position(args!!.bookingInput?.position?.lat, args!!.bookingInput?.position?.lng, 0),
            actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
            eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!
        )
    }

    /**
     * This mirrors createBookingPickUpInput but reads args.onDemandPickupInput instead of
     * bookingInput.
     */
    fun createRentalPickUpInput(): OnDemandCarRentalPickupInput {
        return OnDemandCarRentalPickupInput(
            plate = args!!.onDemandPickupInput?.plate ?: "",
            position = Position(args!!.onDemandPickupInput?.position?.lat, args!!.onDemandPickupInput?.position?.lng, 0),
            actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
            eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!
        )
    }

    /**
     * A booking needs a non-null bookingId and a free-floating rental needs a non-null rentalId,
     * or the !! throws. Any other type does nothing.
     */
    fun saveVehicleOpenedViaBT() {
        when (args?.sharingType) {
            CarSharingType.Booking -> { carBookingActionsRepository.saveVehicleOpenedViaBT(args?.bookingId!!) }
            CarSharingType.FreeFloating -> { onDemandCarRentalActionRepository.saveVehicleOpenedViaBT(args?.rentalId!!) }
            else -> {}
        }
    }

    /**
     * This returns true when a token is already on app or was restored from storage, and false
     * otherwise.
     */
    fun bluetoothTokenInMemory() : Boolean {
        if (app?.bluetoothToken == null) {
            // Restore the token persisted for the current booking or rental, if any
            var token : Array<String>? = null
            when (args?.sharingType) {
                // A null bookingId still gives a lookup, because its toString() is the text
                // "null".
                CarSharingType.Booking -> BluetoothTokenUtils.getTokenFromMemory(app!!, "shared_bluetooth_token_booking", args?.bookingId.toString() )?.let {
                    token = it
                }
                CarSharingType.FreeFloating -> BluetoothTokenUtils.getTokenFromMemory(app!!, "shared_bluetooth_token_rental", args?.rentalId.toString() )?.let {
                    token = it
                }
                else -> {}
            }
            if (token!=null) {
                // The stored array needs at least six entries. Index 0 is not read here, and
                // entries 1 to 5 map in order to open, close, idBLE, serviceUUID and
                // characteristicUUID.
                app?.bluetoothToken = BluetoothTokenBeanOutput(
                    open = token!![1],
                    close = token!![2],
                    idBLE = token!![3],
                    serviceUUID = token!![4],
                    characteristicUUID = token!![5]
                )
                // The restored token stays on app, so later calls take the early true branch
                // without reading storage again.
                return true
            }
        }else {
            return true
        }
        return false
    }

    /**
     * The let blocks skip the download when the matching id is null. The result only reaches
     * observers of getBluetoothTokenOutput and is not copied into app.bluetoothToken here.
     */
    fun downloadBluetoothToken(){
        when (args?.sharingType) {
            CarSharingType.Booking -> {
                args?.bookingId?.let {
                    bindObserver(bluetoothTokenOutput, bluetoothTokenRepository.getBluetoothTokenForBooking(args?.bookingId!!))
                }
            }
            CarSharingType.FreeFloating -> {
                args?.rentalId?.let {
                    bindObserver(bluetoothTokenOutput, bluetoothTokenRepository.getBluetoothTokenForRental(args?.rentalId!!))
                }
            }
            else -> {}
        }
    }

    /**
     * The message branch reads delegate.args, not this view model's args. With no network the
     * message asks for coverage to download the token. With network, FreeFloating gets its own
     * message, and every other type, null included, gets the booking message.
     */
    fun doPickupBluetooth(baseActivity: BaseActivity<LorsaLiaApplication, *>, delegate: IFlowFragmentDelegate?, setBoxBluetoothConnection: () -> Unit) {
        if (app?.bluetoothToken!=null) {
            // The flag is set before the callback runs, so the connection set up by
            // setBoxBluetoothConnection sees a pickup in progress.
            delegate?.args?.isPickupBluetooth=true
            setBoxBluetoothConnection()
        } else {
            val message: Int = if (!Utilities.isNetworkAvailable(app!!)) {
                R.string.copertura_assente_scarica_bt_token
            } else {
                    when (delegate?.args?.sharingType) {
                        CarSharingType.FreeFloating -> {
                            R.string.free_floating_errore_bt_senza_prenotazione
                        }
                        else -> {
                            R.string.booking_errore_bt
                        }
                    }
                }
            Utilities.showErrorDialog(
                baseActivity,
                baseActivity.supportFragmentManager,
                message
            )
        }
    }

    /**
     * This uses the same token check and error messages as doPickupBluetooth, but it returns the
     * result so the caller decides whether to continue. It returns false after the dialog is
     * shown.
     */
    fun doDropoffBluetooth(baseActivity: BaseActivity<LorsaLiaApplication, *>, delegate: IFlowFragmentDelegate?): Boolean {
        if (app?.bluetoothToken != null) {
            return true
        } else {
            val message: Int = if (!Utilities.isNetworkAvailable(app!!)) {
                R.string.copertura_assente_scarica_bt_token
            }  else {
                    when (delegate?.args?.sharingType) {
                        CarSharingType.FreeFloating -> {
                            R.string.free_floating_errore_bt_senza_prenotazione
                        }
                        else -> {
                            R.string.booking_errore_bt
                        }
                    }

                }

            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, message)
            return false
        }
    }

    fun getEnvironmentSettingsFromDb() {
        // The database read runs on the IO dispatcher, so postValue is needed to deliver the value
        // to observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }
}
