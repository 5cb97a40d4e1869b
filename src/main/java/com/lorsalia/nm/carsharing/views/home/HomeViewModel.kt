/*
 * Feeds repository results to the screen through LiveData holders: each load method asks a
 * repository for a source and hands it to bindObserver together with a private MediatorLiveData,
 * whose read-only getter is what observers watch. Plain mutable fields carry selection state
 * between calls, so some calls depend on earlier ones; setChargingStationSelected, for example,
 * only finds a charge point if connectorCodeSelected was set before it. Bluetooth tokens are taken
 * from the application or local storage when present and fetched from the repository otherwise,
 * with each path reporting to a different LiveData. The injected repositories must be in place
 * before any load method runs or communityUrl is observed.
 */
package com.lorsalia.nm.carsharing.views.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.RentalBookingBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.BluetoothTokenUtils
import it.lynx.networking.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var accountActivitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var carBookingRepository: CarBookingRepository

    @Inject
    lateinit var bluetoothTokenRepository: BluetoothTokenRepository

    /**
     * Holds the current-activities result; isOnDemandInProgress and costruisciRentalBookingBean
     * read its latest value, so both answer false until getCurrentActivities has delivered data.
     */
    private val _state = MediatorLiveData<Result<AccountActivitiesOutput>>()
    fun state(): LiveData<Result<AccountActivitiesOutput>> = _state

    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    private val sessionOutput = MediatorLiveData<Result<ChargingSessionOutput>>()
    fun getChargingSessionDetail(): LiveData<Result<ChargingSessionOutput>> = sessionOutput

    private val _rentalOutput = MediatorLiveData<Result<OnDemandCarRentalOutput>>()
    fun rentalOutput(): LiveData<Result<OnDemandCarRentalOutput>> = _rentalOutput

    private val _bluetoothTokenOutput = MediatorLiveData<Result<BluetoothTokenBeanOutput>>()
    fun bluetoothTokenOutput(): LiveData<Result<BluetoothTokenBeanOutput>> = _bluetoothTokenOutput

    /**
     * Receives a token only when it was found locally; a token fetched from the repository arrives
     * on _bluetoothTokenOutput instead, so callers must observe both.
     */
    private val finalBluetoothTokenOutput = MediatorLiveData<BluetoothTokenBeanOutput>()
    fun getFinalBluetoothTokenOutput(): LiveData<BluetoothTokenBeanOutput> = finalBluetoothTokenOutput

    private val _sessionOutput = MediatorLiveData<Result<ChargingSessionOutput>>()
    fun sessionOutput(): LiveData<Result<ChargingSessionOutput>> = _sessionOutput

    private val _chargePointsListOutput = MediatorLiveData<Result<List<ChargePointsOutput>>>()
    fun chargePointsListOutput(): LiveData<Result<List<ChargePointsOutput>>> = _chargePointsListOutput


    private val _bookingDetailBean = MediatorLiveData<Result<BookingDetailBean>>()
    fun bookingDetailBean(): LiveData<Result<BookingDetailBean>> = _bookingDetailBean

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput?>()
    /**
     * The liveData block runs on the IO dispatcher once the value gains an active observer, and
     * emits nothing if the stored settings, their connections or the URL are null.
     */
    val communityUrl: LiveData<String> = liveData(Dispatchers.IO) {
        environmentSettingsRepository.getEnvironmentSettingsFromDb()?.connections?.communityUrl?.let { emit(it) }
    }
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput?> = _environmentSettings


    /**
     * Overwritten only by getSessionDetails, and only with a non-null id.
     */
    var activeSessionId: Int? = 0
    var colonninaBeanOutput: ChargePointsOutput? = null
    /**
     * Records the booking id of the last downloadBluetoothToken call, whether or not the token was
     * found locally.
     */
    var idBooking: Long? = 0L
    var completedDropOff: Boolean = false

    var alreadyStarted: Boolean = false

    var dictionary: AppDictionaryOutput? = null

    /**
     * Compared with each connector's code in getSelectedChargePoint; it must be set before
     * setChargingStationSelected runs.
     */
    var connectorCodeSelected: String? = null
    var chargePointsList: List<ChargePointsOutput>? = null

    var chargingStationSelected: ColonninaArguments? = null

    /**
     * The dictionary is loaded on the IO dispatcher, so code reading it right after navigation may
     * still find null.
     */
    override fun onNavigationStarted(application: LorsaLiaApplication) {

        super.onNavigationStarted(application)
        viewModelScope.launch(Dispatchers.IO) {
            dictionary = accountRepository.getAppDictionaryFromDB()

        }

    }


    fun getCurrentActivities() {
        val binder = accountActivitiesRepository.getCurrentActivityWithRentalDetail()
        bindObserver(_state, binder)
    }

    /**
     * A null id starts no request, and observers of _bookingDetailBean get no update.
     */
    fun getBookingById(bookingId: Long?) {
        if (bookingId != null) {
            val binder = carBookingRepository.getBookingById(bookingId, null)
            bindObserver(_bookingDetailBean, binder)
        }
    }


    fun getSessionDetails(sessionId: Int?) {
        if (sessionId!=null) {
            val mSessionId = sessionId
            // The id is stored before the request, so activeSessionId names the session even while
            // its details are still loading.
            activeSessionId = sessionId
            val binder = chargePointsRepository.getChargingSessionById(mSessionId)
            bindObserver(_sessionOutput, binder)
        }
    }

    // JVM name differs to avoid clashing with the chargePointsList property getter
    @JvmName("getChargePointsList_2")
    fun getChargePointsList() {
        val binder = chargePointsRepository.getChargePoints()
        bindObserver(_chargePointsListOutput, binder)
    }

    /**
     * False both when no result has arrived and when the result has no data.
     */
    fun isOnDemandInProgress(): Boolean {
        return _state.value?.data?.isRentalInProgress() ?: false
    }


    /**
     * Builds a bean in PICKUP state; the third argument says whether this particular rental id is
     * the one in progress.
     */
    fun costruisciRentalBookingBean(onDemandCarRentalOutput: OnDemandCarRentalOutput): RentalBookingBean {
        // The result of the check, or false when _state
        // has no data yet.
        val state = _state.value?.data?.isRentalInProgress(onDemandCarRentalOutput.rentalId) ?: false
        val rentalBookingBean = RentalBookingBean(VehicleState.PICKUP, onDemandCarRentalOutput, state)
        return rentalBookingBean
    }

    fun downloadBluetoothToken(bookingId: Long) {
        idBooking = bookingId
        // A local token avoids a repository request; otherwise the result arrives on
        // _bluetoothTokenOutput.
        val binder: BluetoothTokenBeanOutput? = getTokenFromMemory(bookingId)
        if (binder == null) {
            val tokenLiveData = bluetoothTokenRepository.getBluetoothTokenForBooking(bookingId)
            bindObserver(_bluetoothTokenOutput, tokenLiveData)
        } else {
            // setValue is used here, so this branch must run on the main thread.
            finalBluetoothTokenOutput.value = binder
        }
    }

    /**
     * The list is stored first because getSelectedChargePoint reads chargePointsList; colonnina
     * ends up null when no connector matches connectorCodeSelected.
     */
    fun setChargingStationSelected(data: List<ChargePointsOutput>) {
        chargePointsList = data
        chargingStationSelected = ColonninaArguments(
            statoRicarica = StatoRicarica.START,
            colonnina = getSelectedChargePoint(),
            chargePointsList = chargePointsList
        )
    }

    /**
     * An application-level token, when present, is returned as is; only otherwise is the stored
     * entry for this booking id looked up under "shared_bluetooth_token_booking".
     */
    private fun getTokenFromMemory(bookingId: Long) : BluetoothTokenBeanOutput? {
        var bt: BluetoothTokenBeanOutput? = null
        if (app.bluetoothToken != null) {
            bt = app.bluetoothToken
        } else {
            val idBookingString: String = bookingId.toString()
            val tokenFromMemory = BluetoothTokenUtils.getTokenFromMemory(app, "shared_bluetooth_token_booking", idBookingString)
            if (tokenFromMemory != null) {
                bt = returnToken(tokenFromMemory)
            }
        }
        return bt
    }

    /**
     * Uses elements 1 to 5 and ignores element 0; an array shorter than six elements throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun returnToken(tokenizedString: Array<String>): BluetoothTokenBeanOutput =
        BluetoothTokenBeanOutput(tokenizedString[1], tokenizedString[2], tokenizedString[3], tokenizedString[4], tokenizedString[5])


    /**
     * Returns the first charge point in list order that has any connector whose code equals
     * connectorCodeSelected. For example, if c1 has connector A1 and both c2 and c3 have A2, then
     * selecting "A2" returns c2. It returns null when the list is null or nothing matches.
     */
    private fun getSelectedChargePoint(): ChargePointsOutput? {
        chargePointsList?.let { list ->
            for (c in list) {
                for (connector in c.connectors) {
                    if (connector.connectorCode == connectorCodeSelected) {
                        return c
                    }
                }
            }
        }
        return null
    }

    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread; the posted value may be
            // null when nothing is stored.
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }


}
