/*
 * Drives the code-entry step of the pickup, drop-off and charging flows. codeIsValid checks a
 * typed or scanned code against what the flow's delegate knows and stores it together with a flag
 * that says whether it counts as a QR code. The bean builders and the do* calls then put that code
 * in the plate or the qrCode field and choose the action source from the same flag. bindAction
 * attaches each repository call to an output MediatorLiveData and drives the shared loading flag
 * until SUCCESS or ERROR arrives. After a charge starts, getState, getSession and
 * openActiveCharging read the current activity and hand over to the active-session screen.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Checks the code read by the QR scanner or typed by the user, then makes the pickup, drop-off or
 * charging-start call it stands for.
 */
class CodeNumberViewModel : BaseViewModel<LorsaLiaApplication>() {

    /**
     * All repositories are lateinit field injections; reading one before injection has run throws.
     */
    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var carBookingActionRepository: CarBookingActionRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    /**
     * The last code accepted by codeIsValid: a plate, a vehicle QR code or a connector code.
     */
    var connectorCode: String? = null
    /**
     * Set together with connectorCode by codeIsValid: true puts the code in qrCode and selects
     * MOBILE_APP_QRCODE, false puts it in plate and selects MOBILE_APP_TARGA.
     */
    private var viaQrCode = false

    /**
     * Set when a charge has started, so the next current-activity answer opens the active session.
     */
    var afterStartCharging = false

    /**
     * Shared by every request: posted true when a request is attached and false on its final
     * result, or directly when a required id or input is null.
     */
    private val _loading = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    /** Results of the booking pickup and drop-off and of the rental drop-off. */
    private val _bookingOutput = MediatorLiveData<Result<Any?>>()
    /**
     * Typed Any? because it carries both CarActionOutput and OnDemandCarRentalOutput results;
     * doOnSuccessBookingOutput tells them apart by runtime type.
     */
    val bookingOutput: LiveData<Result<Any?>> get() = _bookingOutput

    private val _pickupRentalOutput = MediatorLiveData<Result<OnDemandCarRentalOutput?>>()
    fun pickupRentalOutput(): LiveData<Result<OnDemandCarRentalOutput?>> = _pickupRentalOutput

    private val _startChargingResponse = MediatorLiveData<Result<Void?>>()
    val startChargingResponse: LiveData<Result<Void?>> get() = _startChargingResponse

    /**
     * Holds the bare activity rather than a Result, since getState drops every answer but a
     * successful one with data; getSession and openActiveCharging read its current value.
     */
    private val _accountActivitiesOutput = MediatorLiveData<AccountActivitiesOutput>()
    val accountActivitiesOutput: LiveData<AccountActivitiesOutput> get() = _accountActivitiesOutput

    private val _chargingSessionOutput = MediatorLiveData<Result<ChargingSessionOutput?>>()
    val chargingSessionOutput: LiveData<Result<ChargingSessionOutput?>> get() = _chargingSessionOutput

    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            // The read runs on the IO dispatcher, so the value is posted rather than set.
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    /**
     * The app dictionary's text for an error code, or the server's message when it has none.
     */
    fun getErrorString(code: String, message: String, context: Context): LiveData<String?> = liveData(Dispatchers.IO) {
        // An empty server message is replaced by the generic error text before the lookup, so the
        // dictionary call never receives an empty message.
        emit(accountRepository.getStringFromDictionary(code, message.ifEmpty { context.getString(R.string.generic_error) }))
    }

    /**
     * A code is valid when it matches, ignoring case and spaces, one of the codes the flow knows:
     * the connectors of the charge point(s) when charging, otherwise the plate or QR code of the
     * car. When the flow knows none (a rental started from the map), any code is passed on for
     * the server to check, as a QR code when the scanner read it (args.viaQrCode).
     */
    fun codeIsValid(delegate: IFlowDataFragmentDelegate?, code: String?): Boolean {
        // Normalizing removes every whitespace character and upper-cases, so " ab 12c " becomes
        // "AB12C"; a null or all-blank code becomes empty and is rejected at once.
        val entered = normalize(code)
        if (entered.isEmpty()) return false
        val colonnina = delegate?.colonnina
        // Each known code is paired with whether it is a QR code, and connector codes count as
        // non-QR. A single selected colonnina takes precedence over its chargePointsList; with
        // neither set, the list is empty.
        val known: List<Pair<String, Boolean>> = (if (colonnina != null) {
            (colonnina.colonnina?.let { listOf(it) } ?: colonnina.chargePointsList.orEmpty())
                .flatMap { it.connectors }.map { it.connectorCode to false }
        } else {
            // With no charge point, the plates from the booking input, the on-demand pickup input
            // and the rental's vehicle come first, then their QR codes; nulls are dropped here and
            // blank entries by the filter below.
            val args = delegate?.args
            val vehicle = args?.onDemandCarRentalOutput?.vehicleDetails
            listOfNotNull(args?.bookingInput?.plate, args?.onDemandPickupInput?.plate, vehicle?.plate).map { it to false } +
                listOfNotNull(args?.bookingInput?.qrCode, args?.onDemandPickupInput?.qrCode, vehicle?.qrCode).map { it to true }
        }).filter { it.first.isNotBlank() }
        // The first match in list order wins, so a value known both as a plate and as a QR code is
        // treated as a plate.
        val match = known.firstOrNull { normalize(it.first) == entered }
        // An empty known list lets any non-empty code through; a non-empty list without a match
        // rejects it. For example, with known plate "AB123CD", the input "ab 123 cd" matches,
        // while "XY999" returns false.
        if (known.isNotEmpty() && match == null) return false
        // On a match the stored code is the known spelling, not what was typed; otherwise it is
        // the typed code trimmed at its ends only. code cannot be null here, because a null code
        // normalizes to empty and has already returned false.
        connectorCode = match?.first ?: code!!.trim()
        // Without a match the flag comes from args.viaQrCode, and it is false when there are no
        // args.
        viaQrCode = match?.second ?: (delegate?.args?.viaQrCode == true)
        return true
    }

    private fun normalize(code: String?) = code.orEmpty().filterNot { it.isWhitespace() }.uppercase()

    fun startChargingSession(chargingType: ChargingType?) {
        // Without a stored code, or with a null charging type below, the method returns before any
        // request is made.
        val code = connectorCode ?: return
        val task = when (chargingType) {
            ChargingType.PERSONAL -> chargePointsRepository.startChargeForPersonalUsage(code)
            ChargingType.CARSHARING -> chargePointsRepository.startChargeForCarsharingUsage(code)
            null -> return
        }
        // Loading is raised only after both checks pass, so an early return leaves it unchanged.
        _loading.postValue(true)
        // On SUCCESS the flag is set before the result is posted, so it is already true when
        // observers of startChargingResponse run.
        _startChargingResponse.addSource(task) { result ->
            if (result.status == Result.Status.SUCCESS) afterStartCharging = true
            // Intermediate statuses are still forwarded, but only SUCCESS or ERROR clears loading.
            if (isFinal(result)) _loading.postValue(false)
            _startChargingResponse.postValue(result)
        }
    }

    /**
     * Reads the current activity; only a successful answer is handed on.
     */
    fun getState(activity: Activity) {
        // Each call attaches a new repository source; results that are not successful, or that
        // carry no data, never reach observers.
        _accountActivitiesOutput.addSource(activitiesRepository.getCurrentActivity()) { result ->
            if (result.status == Result.Status.SUCCESS) result.data?.let { _accountActivitiesOutput.postValue(it) }
        }
    }

    /**
     * Loads the personal charging session named by the current activity; with none, an empty
     * result is posted.
     */
    fun getSession() {
        // Reads the last activity posted by getState; if none has arrived yet, the id is null and
        // the empty result is posted.
        val sessionId = accountActivitiesOutput.value?.currentPersonalChargingSessionId?.toInt()
        if (sessionId == null) {
            _chargingSessionOutput.postValue(Result.success(null))
            return
        }
        // Only SUCCESS or ERROR reaches observers, and loading is not touched on this path.
        _chargingSessionOutput.addSource(chargePointsRepository.getChargingSessionById(sessionId)) { result ->
            if (isFinal(result)) _chargingSessionOutput.postValue(result)
        }
    }

    /**
     * Opens the screen that follows the new session; the charging host finishes when that screen
     * returns.
     */
    fun openActiveCharging(activity: Activity, delegate: IFlowDataFragmentDelegate?) {
        // Cleared first, so a later activity answer does not open the screen a second time.
        afterStartCharging = false
        val sessionId = accountActivitiesOutput.value?.currentPersonalChargingSessionId?.toInt()
        val colonnina = delegate?.colonnina
        val intent = Intent(activity, ActiveChargingSessionActivity::class.java)
        // The session id, which may be null, is packed with the charge points, the stored code and
        // the colonnina into one bean under the screen's extra key.
        intent.putExtra(
            ActiveChargingSessionActivity.KEY_ACTIVE_CHARGING_SESSION,
            ActiveChargingSessionBean(sessionId, colonnina?.chargePointsList, connectorCode, colonnina)
        )
        // The request code makes the result come back to the calling activity under
        // PERSONAL_CHARGE_REQUEST_CODE.
        activity.startActivityForResult(intent, ChargingSessionActivity.PERSONAL_CHARGE_REQUEST_CODE)
    }

    /**
     * Stores the action's result in the flow's arguments. Returns the next step when the settings
     * ask for one (vehicle issues after a pickup, feedback after a drop-off); otherwise ends the
     * flow with its result and returns null.
     */
    fun doOnSuccessBookingOutput(
        activity: Activity,
        result: Result<Any?>,
        delegate: IFlowDataFragmentDelegate?,
        vehicleIssuesAtPickup: Boolean,
        rentalFeedback: Boolean
    ): String? {
        val args = delegate?.args
        // Any other data type, null included, leaves the arguments untouched; both handled types
        // also copy the rental id into args.
        when (val data = result.data) {
            is CarActionOutput -> {
                args?.bookingPickupDropoffBeanOutput = data
                args?.rentalId = data.rentalId
            }
            is OnDemandCarRentalOutput -> {
                args?.onDemandCarRentalOutput = data
                args?.rentalId = data.rentalId
            }
        }
        // Any state other than PICKUP, null args included, is treated as a drop-off.
        val pickup = args?.state == VehicleState.PICKUP
        // A pickup with vehicleIssuesAtPickup returns the vehicle-issues direction, and a drop-off
        // with rentalFeedback returns the feedback direction; the other two combinations fall
        // through and finish the activity.
        if (pickup && vehicleIssuesAtPickup) return Directions.vehicleIssues.direction
        if (!pickup && rentalFeedback) return Directions.rentalFeedback.direction

        Utilities.createToast(activity, if (pickup) R.string.pickup_success else R.string.dropoff_success)
        val intent = Intent()
        // The ids are added only after a pickup, and either of them may be null.
        if (pickup) {
            intent.putExtra("KEY_PICK_UP_BOOKING_ID", args?.bookingId)
            intent.putExtra("KEY_PICK_UP_ONDEMAND_ID", args?.rentalId)
        }
        intent.putExtra("KEY_FROM_PICK_UP", pickup)
        // The flow's arguments go back whole, including the output stored above.
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", args)
        activity.setResult(Activity.RESULT_OK, intent)
        // setResult comes before finish so the caller receives RESULT_OK with these extras.
        activity.finish()
        return null
    }

    /**
     * Exactly one of plate and qrCode is filled, chosen by viaQrCode. Before codeIsValid has
     * accepted a code, connectorCode is null and both fields end up null.
     */
    fun createPickupInputBean(args: BookingRentalArguments?): CarPickupInput = CarPickupInput(
        plate = if (viaQrCode) null else connectorCode,
        qrCode = if (viaQrCode) connectorCode else null,
        position = args?.bookingInput?.position ?: Position(0f, 0f, 0),
        actionSource = actionSource(),
        eventTimestamp = now()
    )

    /**
     * Places the code like the pickup bean does; a missing position becomes Position(0f, 0f, 0)
     * and a missing unplugged motivation becomes NO_CONNECTOR_AVAILABLE.
     */
    fun createBookingDropOffInputBean(args: BookingRentalArguments?): CarDropoffInput = CarDropoffInput(
        plate = if (viaQrCode) null else connectorCode,
        qrCode = if (viaQrCode) connectorCode else null,
        position = args?.bookingInput?.position ?: Position(0f, 0f, 0),
        actionSource = actionSource(),
        eventTimestamp = now(),
        unpluggedReason = args?.notPluggedInMotivation ?: UnpluggedReason.NO_CONNECTOR_AVAILABLE
    )

    /**
     * Same rules as the booking drop-off, except that the position comes from onDemandPickupInput.
     */
    fun createRentalDropOffInputBean(args: BookingRentalArguments?): OnDemandCarRentalDropoffInput = OnDemandCarRentalDropoffInput(
        plate = if (viaQrCode) null else connectorCode,
        qrCode = if (viaQrCode) connectorCode else null,
        position = args?.onDemandPickupInput?.position ?: Position(0f, 0f, 0),
        actionSource = actionSource(),
        eventTimestamp = now(),
        unpluggedReason = args?.notPluggedInMotivation ?: UnpluggedReason.NO_CONNECTOR_AVAILABLE
    )

    fun doPickupBooking(bookingId: Long, input: CarPickupInput) {
        bindAction(_bookingOutput, carBookingActionRepository.doPickupBooking(bookingId, input))
    }

    fun doDropoffBooking(bookingId: Long?, input: CarDropoffInput) {
        // A null booking id makes no request and only posts loading false.
        bookingId?.let { bindAction(_bookingOutput, carBookingActionRepository.doDropoffBooking(it, input)) } ?: _loading.postValue(false)
    }

    /**
     * Asks for a new rental of the car whose code was given.
     */
    fun doPickupRental(input: OnDemandCarRentalPickupInput?) {
        // A null input makes no request and only posts loading false; otherwise withCode fills in
        // the stored code, the action source and the timestamp.
        input?.let { bindAction(_pickupRentalOutput, onDemandCarRentalActionRepository.doPickup(withCode(it))) } ?: _loading.postValue(false)
    }

    fun doPickupWithRentalId(rentalId: Long, input: OnDemandCarRentalPickupInput) {
        // Targets an existing rental by id instead of asking for a new one, with the same code
        // handling as doPickupRental.
        bindAction(_pickupRentalOutput, onDemandCarRentalActionRepository.doPickupWithRentalId(rentalId, withCode(input)))
    }

    fun doDropoffRental(rentalId: Long?, input: OnDemandCarRentalDropoffInput) {
        rentalId?.let { bindAction(_bookingOutput, onDemandCarRentalActionRepository.doDropoff(it, input)) } ?: _loading.postValue(false)
    }

    /**
     * The field that does not hold the code keeps the caller's value, and a null code in the plate
     * case keeps the caller's plate. For example, viaQrCode false, connectorCode "AB123CD" and
     * input plate "XX" give plate "AB123CD" and leave qrCode unchanged; in the QR case qrCode
     * becomes connectorCode even when it is null.
     */
    private fun withCode(input: OnDemandCarRentalPickupInput) = input.copy(
        plate = if (viaQrCode) input.plate else connectorCode ?: input.plate,
        qrCode = if (viaQrCode) connectorCode else input.qrCode,
        actionSource = actionSource(),
        eventTimestamp = now()
    )

    /**
     * S : T lets a source typed with a narrower result feed an output typed with a wider one, such
     * as Result<Any?>. Loading rises on attach and falls on the first final status, and every
     * status, intermediate ones included, is posted.
     */
    private fun <T, S : T> bindAction(output: MediatorLiveData<Result<T>>, source: LiveData<Result<S>>) {
        _loading.postValue(true)
        output.addSource(source) { result ->
            if (isFinal(result)) _loading.postValue(false)
            output.postValue(result)
        }
    }

    /**
     * Every status other than these two is treated as still in progress.
     */
    private fun isFinal(result: Result<*>) = result.status == Result.Status.SUCCESS || result.status == Result.Status.ERROR

    private fun actionSource() = if (viaQrCode) ActionSource.MOBILE_APP_QRCODE else ActionSource.MOBILE_APP_TARGA

    /**
     * Same format as the vehicle-condition beans: current time with milliseconds and a literal Z;
     * the !! throws if formatting yields null.
     */
    private fun now() = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!
}
