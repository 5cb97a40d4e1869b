/*
 * Holds the state of the vehicle-condition screen: environment settings read from the local store,
 * the current account activity and a rental's vehicle details, each exposed as read-only LiveData
 * over a private mutable field. It keeps the condition report the user fills in until the screen
 * reads it back, records a Bluetooth close locally for the right sharing type, and builds the
 * drop-off request bodies for a booking or an on-demand rental from the flow's arguments. The
 * repositories are lateinit field injections, so every method here needs injection to have run
 * first.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.condition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.TimeUtils
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VehicleConditionViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var carBookingActionsRepository: CarBookingActionRepository

    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    /**
     * Set by the screen once the current activity has been read back.
     */
    var doRequest: Boolean = false

    /**
     * Starts as an empty report, so getReportInput never returns null even before
     * createInputReport is called.
     */
    private var reportInput: ReportInput = ReportInput()

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    /**
     * A MediatorLiveData so that getState can hand the repository's LiveData to bindObserver as a
     * source.
     */
    private val _stateOutput = MediatorLiveData<Result<AccountActivitiesOutput>>()
    fun stateOutput(): LiveData<Result<AccountActivitiesOutput>> = _stateOutput

    private val _vehicleDetails = MediatorLiveData<Result<VehicleOutput?>>()
    fun vehicleDetails(): LiveData<Result<VehicleOutput?>> = _vehicleDetails

    fun getEnvironmentSettingsFromDb() {
        // The database read runs on the IO dispatcher, which is why the value is set with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    fun getState() {
        bindObserver(_stateOutput, activitiesRepository.getCurrentActivity())
    }

    /**
     * Only the final answer is posted, so the screen decides on the charging state once.
     */
    fun getVehicleDetails(rentalId: Long?) {
        // A null rental id makes no request, so vehicleDetails keeps whatever it held.
        rentalId ?: return
        // Each call attaches a new repository LiveData as another source; sources added by earlier
        // calls stay attached.
        _vehicleDetails.addSource(onDemandCarRentalActionRepository.getVehicleDetailsByRentalId(rentalId)) { result ->
            if (result.status == Result.Status.SUCCESS || result.status == Result.Status.ERROR) _vehicleDetails.postValue(result)
        }
    }

    fun createInputReport(
        notes: String?,
        internallyCleaned: Boolean?,
        externallyCleaned: Boolean?,
        tiresState: Boolean?,
        vehicleBodyIssues: Array<String>?,
        rentalAction: String?
    ) {
        // Replaces the whole stored report; the arguments, nulls included, go in unchanged and in
        // the constructor's order.
        reportInput = ReportInput(notes, internallyCleaned, externallyCleaned, tiresState, vehicleBodyIssues, rentalAction)
    }

    fun getReportInput(): ReportInput = reportInput

    /**
     * Marks the car as closed over Bluetooth in the local store, so the close can be replayed
     * when the network returns.
     */
    fun saveVehicleClosedViaBT(args: BookingRentalArguments?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null args give a null sharingType and fall into else, as does any other sharing
            // type; in those cases nothing is saved.
            when (args?.sharingType) {
                CarSharingType.Booking -> carBookingActionsRepository.saveVehicleClosedViaBT(args.bookingId)
                CarSharingType.FreeFloating -> onDemandCarRentalActionRepository.saveVehicleClosedViaBT(args.rentalId)
                else -> {}
            }
        }
    }

    /**
     * A missing position is sent as Position(0f, 0f, 0) and a missing unplugged motivation as
     * NO_CONNECTOR_AVAILABLE; the action source is always MOBILE_APP_BLUETOOTH, unlike the
     * code-entry screen, which chooses between QR code and plate. The timestamp is the current
     * time with milliseconds and a literal Z, and the !! throws if formatting yields null.
     */
    fun createBookingDropOffBean(args: BookingRentalArguments?): CarDropoffInput = CarDropoffInput(
        plate = args?.bookingInput?.plate,
        qrCode = args?.bookingInput?.qrCode,
        position = args?.bookingInput?.position ?: Position(0f, 0f, 0),
        actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
        eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
        unpluggedReason = args?.notPluggedInMotivation ?: UnpluggedReason.NO_CONNECTOR_AVAILABLE
    )

    /**
     * Same defaults as the booking bean, but plate, QR code and position are read from
     * onDemandPickupInput, because a rental carries them there rather than in bookingInput.
     */
    fun createOnDemandDropoffBean(args: BookingRentalArguments?): OnDemandCarRentalDropoffInput = OnDemandCarRentalDropoffInput(
        plate = args?.onDemandPickupInput?.plate,
        qrCode = args?.onDemandPickupInput?.qrCode,
        position = args?.onDemandPickupInput?.position ?: Position(0f, 0f, 0),
        actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
        eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
        unpluggedReason = args?.notPluggedInMotivation ?: UnpluggedReason.NO_CONNECTOR_AVAILABLE
    )

    /**
     * A shared car found charging at pickup has its charge stopped before the rental starts.
     */
    fun createColonninaArguments(): ColonninaArguments =
        ColonninaArguments(StatoRicarica.STOP, chargingType = ChargingType.CARSHARING)
}
