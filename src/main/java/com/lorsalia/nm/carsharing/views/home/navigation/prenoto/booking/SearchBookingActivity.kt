/*
 * Collects the parameters of a car-sharing booking search, either new or modifying an existing
 * booking. These are pickup and dropoff day and time, pickup, dropoff and intermediate parking
 * lots, vehicle type, ZTL and ride-sharing with seat count. The search opens a web view whose URL
 * is built from them. Setup runs as a chain of LiveData observers. Environment settings set the
 * feature flags and then load parking lots. Parking lots fill the pickup and dropoff pickers and
 * then load intermediate destinations. Intermediate destinations fill their picker and only then
 * build the date pickers and apply visibility, so every flag is already known. Child activities
 * report back through onActivityResult by request code.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.databinding.RicercaBookingLayoutActivityBinding
import com.lorsalia.nm.carsharing.utils.Logger
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.utilities.FindPlacemarkResultHelper
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.DateExtension
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.doubleline.DateBottomElement
import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.PickerBottomElement
import it.lynx.connect.graphics.components.doubleline.TimeBottomElement
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SearchBookingActivity : BaseActivity<LorsaLiaApplication, RicercaBookingLayoutActivityBinding>() {
    // region ============================================================= ENUM =============================================================

    enum class ComponentEnableState { NO, ENABLED, DISABLED }

    // endregion ========================================================= ENUM =============================================================

    // region ======================================================== PROPERTIES ======================================================

    override var navigationHostFragmentID: Int? = 0
    override fun appTheme() = app.actualTheme
    override fun progressDialog() = InfiniteLoaderDialog()
    override val fragmentDecorator: IActivityDecorator<RicercaBookingLayoutActivityBinding>? = null

    /**
     * Created lazily by the activity; initView injects its repositories before any other call on
     * it.
     */
    internal val viewModel: SearchBookingViewModel by viewModels()

    /**
     * These lateinit lists are assigned only inside observers; reading one before its observer has
     * fired throws UninitializedPropertyAccessException, which is why setVisibilityDynamicFields
     * and setSpinnerParcheggioDropoff run only after the matching assignment.
     */
    lateinit var listaParcheggi: ArrayList<String>
    lateinit var listaParcheggiIntermedi: ArrayList<String>
    lateinit var listaVeicoli: ArrayList<String>

    /**
     * Read from the "plate_assigned" extra; it hides or disables the pickup day and time, and
     * together with modifyBooking it locks the lot, vehicle, ZTL and ride-sharing fields.
     */
    private var plateAssigned = false // non posso modificare la data o targa se ne ho gia una a disposizione, solo durata
    /**
     * True whenever the intent carries a "bookingId" extra, whatever its value; it switches
     * manage*Visibility from hiding views to disabling them.
     */
    internal var modifyBooking = false
    private var ztlOptionEnabled = false
    private var carPooling = false// se modifico una booking preimpostare se richiesta ride-sharing
    private var seatsCount = 0// se modifico una booking preimpostare il numero di posti indicati per ride-sharing
    /**
     * These flags stay false until the environment settings observer fills them from the server
     * settings.
     */
    private var destinationParkingLotSelectionEnabled = false
    private var vehicleTypeSelectionEnabled = false
    private var carpoolingAbilitation: String? = null
    private var carpoolingRequireReason = false
    private var startDateIsValid = true
    private var endDateIsValid = true
    /**
     * Replaced by the settings value when a booking section exists; used for the default dropoff
     * offset, the end-date check and the error text.
     */
    private var minimumBookingDuration: Int = 30// in minuti
    private var intermediateDestinationEnabled: Boolean = false
    private var intermediateDestinationCreationEnabled: Boolean = false

    // endregion ===================================================== PROPERTIES ======================================================

    // region ========================================================= METHODS ======================================================

    override fun createViewBinding() = RicercaBookingLayoutActivityBinding.inflate(layoutInflater)

    override fun initView() {
        // Injection must come before the next calls, which reach the view model's data sources.
        this.app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(this.app)
        // Starts the observer chain; everything else on screen is built once the settings arrive.
        viewModel.getEnvironmentSettingsFromDb()
        this.setToolbarUi()
        this.modifyBooking = this.intent.hasExtra("bookingId")
        if (modifyBooking) {
            carPooling = this.intent.getBooleanExtra("EXTRA_CARPOOLING", false)
            seatsCount = this.intent.getIntExtra("EXTRA_SEATS_COUNT", 0)
        }
        this.plateAssigned = this.intent.getBooleanExtra("plate_assigned", false)
        if (modifyBooking) {
            this.binding.toolbar.setTitle(this.getString(R.string.modifica_prenotazione).uppercase(Locale.getDefault()))
        } else {
            this.binding.toolbar.setTitle(this.getString(R.string.ricerca_booking_title).uppercase(Locale.getDefault()))
        }
        // Falls back to 0 when no id is passed, as for a new booking.
        val bookingId = this.intent.getLongExtra("bookingId", 0)
        // Missing extras arrive as null through the nullable casts, so a new booking passes nulls
        // for lots, dates and seats.
        viewModel.loadSelectedParkingLotInfo(
            this.intent.getSerializableExtra("PICKUP") as ParkingLotOutput?,
            this.intent.getSerializableExtra("DROPOFF") as ParkingLotOutput?,
            this.intent.getSerializableExtra("INTERMEDIATE") as IntermediateDestinationOutput?,
            bookingId,
            this.intent.getSerializableExtra("startDate") as Date?,
            this.intent.getSerializableExtra("endDate") as Date?,
            this.intent.getSerializableExtra("EXTRA_SEATS_COUNT") as Int?,
        )
        // Registered after loadSelectedParkingLotInfo, so the preselected lots and dates are
        // already in the view model when observers rebuild the pickers.
        this.setObserve()
        this.binding.cercaButton.setOnDebouncedClickListener {
            this.goToWebviewActivity()
        }
        this.binding.findNewPlacemark.setOnDebouncedClickListener {
            this.goToFindPlacemark()
        }
    }

    private fun goToFindPlacemark() {
        val intent = Intent(this, FindPlacemarkActivity::class.java)
        this.startActivityForResult(intent, 203)
    }

    /**
     * When a required ride-sharing refusal reason is missing, it opens the reason activity
     * instead. That activity's OK result stores the reason and calls this method again.
     */
    private fun goToWebviewActivity() {
        if (this.checkCarPoolingOk()) {
            // Joins the day from the pickup day picker with hour and minute from the time picker,
            // then zeroes seconds and milliseconds. A day D with a 14:30 selection becomes D at
            // 14:30:00.000.
            var startDate = DateExtension.set(this.binding.pickupDal.value, Calendar.HOUR_OF_DAY, this.binding.pickupAlle.value.hour)
            startDate = DateExtension.set(startDate, Calendar.MINUTE, this.binding.pickupAlle.value.minute)
            startDate = DateExtension.set(startDate, Calendar.SECOND, 0)
            viewModel.startDate = DateExtension.set(startDate, Calendar.MILLISECOND, 0)
            var endDate = DateExtension.set(this.binding.dropoffDal.value, Calendar.HOUR_OF_DAY, this.binding.dropoffAlle.value.hour)
            endDate = DateExtension.set(endDate, Calendar.MINUTE, this.binding.dropoffAlle.value.minute)
            endDate = DateExtension.set(endDate, Calendar.SECOND, 0)
            viewModel.endDate = DateExtension.set(endDate, Calendar.MILLISECOND, 0)
            // areDatesValid also stores which check failed, and the else branch relies on that.
            if (this.areDatesValid()) {
                // Fills viewModel.searchBooking, whose fields feed the URL on the next line.
                viewModel.populateRicercaBooking(this.binding.pickupDal.value, this.binding.pickupAlle.value, this.binding.dropoffDal.value, this.binding.dropoffAlle.value)
                val url = WebViewUtils.costruisciUrlRicercaBookingWebview(this, viewModel.searchBooking.startDate, viewModel.searchBooking.endDate, viewModel.searchBooking.parkingLotId, viewModel.searchBooking.destinationParkingLotId, viewModel.searchBooking.intermediateParkingLotId, viewModel.searchBooking.carPooling, viewModel.searchBooking.ztl, viewModel.searchBooking.seatsCount, viewModel.searchBooking.bookingId, viewModel.searchBooking.modifyBookingId, viewModel.searchBooking.vehicleType?.id.toString(), viewModel.searchBooking.carPoolingRefuseReasons)
                val intent = Intent(this, WebViewActivity::class.java)
                val mIntent = Intent(intent)
                mIntent.putExtra("url", url)
                mIntent.putExtra("title", this.getString(R.string.ricerca_booking_title))
                // The "bookingId" extra here carries the modify flag as a Boolean, not the booking
                // id.
                mIntent.putExtra("bookingId", modifyBooking)
                // An OK result from the web view closes this activity as well.
                this.startActivityForResult(mIntent, KEY_CALL_WEBVIEW)
            } else {
                // The start date is checked first, so at most one dialog appears. An invalid start
                // hides any end-date message.
                if (!startDateIsValid) {
                    val error = this.getString(R.string.date_pickup_not_greater_than_today)
                    ErrorDialog(error, 0).show(this.supportFragmentManager)
                } else if (!endDateIsValid) {
                    // The minimum duration sits between the two texts, e.g. "... 30 ...".
                    var error = this.getString(R.string.data_arrivo_non_valida_1) + " " + minimumBookingDuration + " "
                    error += this.getString(R.string.data_arrivo_non_valida_2)
                    ErrorDialog(error, 0).show(this.supportFragmentManager)
                }
            }
        } else {
            viewModel.goToCarPoolingRequestReasonActivity(this)
        }
    }

    /**
     * Runs again each time the intermediate destinations observer fires, re-initialising all four
     * date and time pickers.
     */
    internal fun setDateSpinner() {
        // ----- PICKUP -----
        if (!this.plateAssigned) {
            // With a plate assigned, the pickup pickers are hidden on a new search and only
            // disabled while modifying.
            this.manageComponentVisibility(this.binding.pickupDal, true, ComponentEnableState.NO)
            this.manageComponentVisibility(this.binding.pickupAlle, true, ComponentEnableState.NO)
        } else {
            this.manageComponentVisibility(this.binding.pickupDal, false, ComponentEnableState.NO)
            this.manageComponentVisibility(this.binding.pickupAlle, false, ComponentEnableState.NO)
        }
        // A new search starts at the 15-minute step TimeUtils computes after now; an existing
        // booking keeps the step of its stored start.
        var startPickUpTime = if (viewModel.startBookingDate == null) TimeUtils.getNextTimeStep(Date(), 15) else TimeUtils.getActualTimeStep(viewModel.startBookingDate!!)
        // The onUpdate lambda captures this initial start time, so later pickup day changes
        // realign the dropoff day against it rather than against the user's chosen time.
        if (viewModel.startBookingDate == null) this.binding.pickupDal.initConfig(DateBottomElement.Config(onUpdate = { this.setDropoffDal(startPickUpTime) })) else this.binding.pickupDal.value = viewModel.startBookingDate!!
        // Picking a pickup time moves the dropoff time by the minimum duration through the view
        // model. From hour 23 onward it also moves the dropoff day one day after the pickup day,
        // e.g. 23:15 gives the next day.
        this.binding.pickupAlle.initConfig(TimeBottomElement.Config(title = this.getString(R.string.select_time_picker_title), fragmentManager = this.supportFragmentManager, onDateSelected = { hour, minute ->
            val dropOffTime = viewModel.setDropoffTime(hour, minute, minimumBookingDuration = minimumBookingDuration)
            this.binding.dropoffAlle.value = dropOffTime
            this.binding.dropoffDal.value = if (hour >= 23) {
                DateExtension.add(this.binding.pickupDal.value, Calendar.DATE, 1)
            } else {
                this.binding.pickupDal.value
            }
        }, timeSteps = 15, startTime = startPickUpTime))
        // With a plate assigned only a stored start overrides the picker. Otherwise a new search
        // picks today, unless the step hour lies below the current step hour, in which case it
        // picks tomorrow.
        if (this.plateAssigned) {
            if (viewModel.startBookingDate != null) {
                this.binding.pickupDal.value = viewModel.startBookingDate!!
            }
        } else if (viewModel.startBookingDate == null) {
            this.binding.pickupDal.value = if (startPickUpTime.hour >= TimeUtils.getActualTimeStep(Date()).hour) Date() else DateExtension.add(Date(), Calendar.DATE, 1)
        }

        // ----- DROPOFF -----
        val startDropOfTime = if (viewModel.endBookingDate == null) TimeUtils.getNextTimeStep(DateExtension.add(Date(), Calendar.MINUTE, minimumBookingDuration), 15) else TimeUtils.getActualTimeStep(viewModel.endBookingDate!!)
        // The default dropoff time is now plus minimumBookingDuration, stepped by TimeUtils; a
        // stored end date replaces it.
        this.binding.dropoffAlle.initConfig(TimeBottomElement.Config(title = this.getString(R.string.select_time_picker_title), fragmentManager = this.supportFragmentManager, timeSteps = 15, startTime = startDropOfTime))
        if (viewModel.endBookingDate == null) setDropoffDal(startPickUpTime) else this.binding.dropoffDal.value = viewModel.endBookingDate!!
    }

    // dopo le 22 il dropoff passa al giorno successivo al pickup
    private fun setDropoffDal(startPickUpTime: TimeBottomElement.Time) {
        // Hour > 22 means only hour 23 moves the day, the same threshold as the ≥ 23 in the pickup
        // time callback.
        if (startPickUpTime.hour > 22) {
            this.binding.dropoffDal.value = DateExtension.add(this.binding.pickupDal.value, Calendar.DATE, 1)
        } else {
            this.binding.dropoffDal.value = this.binding.pickupDal.value
        }
    }

    private fun setToolbarUi() {
        this.binding.toolbar.showTopMenus(false)
        this.binding.toolbar.showTopHeader(false)
        this.binding.toolbar.showBottomHeader(true)
        this.binding.toolbar.update(this, null, true, true)
    }

    /**
     * A reason is demanded only when the checkbox is enabled, the settings require a reason, and
     * the user left ride-sharing unchecked. Then it passes only with a non-empty stored reason;
     * every other case passes.
     */
    private fun checkCarPoolingOk(): Boolean {
        return if (this.binding.checkBoxViaggioCondiviso.isEnabled && this.carpoolingRequireReason && !this.binding.checkBoxViaggioCondiviso.isChecked) {
            viewModel.carPoolingRefuseReason?.isNotEmpty() == true
        } else {
            true
        }
    }

    /**
     * Must run after the settings observer has set the flags; enabling vehicle types triggers the
     * allVehicleTypes observer, which fills the vehicle picker.
     */
    internal fun setVisibilityDynamicFields() {
        if (this.vehicleTypeSelectionEnabled) {
            viewModel.getAllVehicleTypesFromDb()
        }
        this.setSeatsCountSpinner()
        this.manageComponentVisibility(this.binding.spinnerParcheggioDropoff, this.destinationParkingLotSelectionEnabled, if (this.destinationParkingLotSelectionEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED)
        // "Shown" is true unless modifying a booking that already has a plate; the vehicle picker
        // is additionally forced hidden when vehicle type selection is off.
        this.manageComponentVisibility(this.binding.spinnerVeicolo, !modifyBooking || !plateAssigned, if (this.vehicleTypeSelectionEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED)
        this.manageComponentVisibility(this.binding.spinnerParcheggioPickup, !modifyBooking || !plateAssigned, ComponentEnableState.NO)
        // The intermediate picker is also hidden or disabled when no intermediate destinations
        // exist.
        this.manageComponentVisibility(this.binding.spinnerParcheggioIntermedio, listaParcheggiIntermedi.isNotEmpty() && (!modifyBooking || !plateAssigned), if (this.intermediateDestinationEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED)
        this.manageViewVisibility(this.binding.checkBoxZtl, !modifyBooking || !plateAssigned, if (this.ztlOptionEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED)
        // Only the "DISABLED" setting hides the ride-sharing checkbox; any other value, including
        // null, leaves it governed by the first argument.
        this.manageViewVisibility(this.binding.checkBoxViaggioCondiviso, !modifyBooking || !plateAssigned, if ("DISABLED" == this.carpoolingAbilitation) ComponentEnableState.DISABLED else ComponentEnableState.ENABLED) // ENABLED_DEFAULT_NO, ENABLED_DEFAULT_YES, DISABLED

        // Creating a new placemark needs both settings flags and is withheld while modifying a
        // plate-assigned booking.
        val findPlacemarkDisposables = !(this.modifyBooking && this.plateAssigned)
        val findPlacemarkEnabled = this.intermediateDestinationCreationEnabled && this.intermediateDestinationEnabled
        val findPlacemarkEnabledState = if (findPlacemarkEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED
        this.manageViewVisibility(this.binding.findNewPlacemark, findPlacemarkEnabled && findPlacemarkDisposables, findPlacemarkEnabledState)

        // se sono in modifica usiamo il carPooling memorizzato sulla booking
        if (modifyBooking) {
            // While modifying, the stored ride-sharing choice from the intent wins over the
            // default in the settings. It is mirrored into the view model because the change
            // listener is attached only afterwards.
            this.binding.checkBoxViaggioCondiviso.isChecked = carPooling
            viewModel.carPooling = carPooling
        } else if ("ENABLED_DEFAULT_NO" == this.carpoolingAbilitation && (!modifyBooking || !plateAssigned)) {
            this.binding.checkBoxViaggioCondiviso.isChecked = false
            viewModel.carPooling = false
        } else if ("ENABLED_DEFAULT_YES" == this.carpoolingAbilitation && (!modifyBooking || !plateAssigned)) {
            this.binding.checkBoxViaggioCondiviso.isChecked = true
            viewModel.carPooling = true
        }
        // se il carPooling è attivo mostro lo spinner per il numero di posti disponibili
        this.manageComponentVisibility(this.binding.spinnerSeatsCount, this.binding.checkBoxViaggioCondiviso.isEnabled && this.binding.checkBoxViaggioCondiviso.isChecked, if ("DISABLED" == this.carpoolingAbilitation) ComponentEnableState.DISABLED else ComponentEnableState.ENABLED)
        // For a plate-assigned modification, the seats picker offers only the stored count, so the
        // seat number cannot change.
        if (modifyBooking && plateAssigned && this.binding.spinnerSeatsCount.isVisible) {
            setSeatsCountSpinner(arrayListOf(seatsCount.toString()))
        }
        // These listeners are attached after the checkbox states are set, so the programmatic
        // setup above does not fire them.
        this.binding.checkBoxViaggioCondiviso.setOnCheckedChangeListener { _, b ->
            viewModel.carPooling = b
            this.manageComponentVisibility(this.binding.spinnerSeatsCount, b, ComponentEnableState.NO)
        }
        this.binding.checkBoxZtl.setOnCheckedChangeListener { _, b ->
            viewModel.ztl = b
        }
    }

    /**
     * Works in two steps. First, in modify mode the flag toggles enabled, otherwise it toggles
     * visibility. Then the state overrides: ENABLED makes a true flag visible, DISABLED always
     * hides, NO leaves step one. For example, modifying with a false flag and ENABLED gives a
     * disabled view that keeps its previous visibility.
     */
    private fun manageViewVisibility(view: View, visibility: Boolean, state: ComponentEnableState) {
        if (modifyBooking) {
            view.isEnabled = visibility
        } else {
            view.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        when (state) {
            ComponentEnableState.ENABLED -> {
                if (visibility) view.visibility = View.VISIBLE
            }
            ComponentEnableState.DISABLED -> {
                view.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Follows the same two steps as manageViewVisibility for DoubleLineComponent pickers, whose
     * enabling goes through isEnabled(Boolean).
     */
    private fun manageComponentVisibility(component: DoubleLineComponent<*, *>, visibility: Boolean, state: ComponentEnableState) {
        if (modifyBooking) {
            component.isEnabled(visibility)
        } else {
            component.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        when (state) {
            ComponentEnableState.ENABLED -> {
                if (visibility) component.visibility = View.VISIBLE
            }
            ComponentEnableState.DISABLED -> {
                component.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Without a list the default seat options from Utilities are used. A selection stores the
     * matching string, or null if none matches.
     */
    private fun setSeatsCountSpinner(seats: ArrayList<String>? = null) {
        val list = seats ?: Utilities.CONST_SEATS_COUNT
        this.binding.spinnerSeatsCount.initConfig(PickerBottomElement.Config(title = this.getString(R.string.ricerca_booking_numero_posti), options = list, onSelected = { seatsCount ->
            viewModel.seatsCount = list.firstOrNull { it == seatsCount }
        }, selected = viewModel.seatsCount))
    }

    /**
     * Each observer triggers the next data load, so this registration order defines the setup
     * sequence described above.
     */
    private fun setObserve() {
        viewModel.environmentSettings().observe(this) { e: EnvironmentSettingsOutput ->
            this.destinationParkingLotSelectionEnabled = e.actions?.booking?.destinationParkingLotSelectionEnabled ?: false
            this.intermediateDestinationEnabled = e.actions?.booking?.intermediateDestinationEnabled ?: false
            this.ztlOptionEnabled = e.actions?.booking?.ztlOptionEnabled ?: false
            this.carpoolingAbilitation = e.actions?.booking?.carPooling?.carpoolingAbilitation
            this.carpoolingRequireReason = e.actions?.booking?.carPooling?.carpoolingRequireReason ?: false
            this.vehicleTypeSelectionEnabled = e.actions?.booking?.vehicleTypeSelectionEnabled ?: false
            viewModel.vehicleTypeSelectionOptional = e.actions?.booking?.vehicleTypeSelectionOptional ?: false
            // minimumBookingDuration keeps its 30-minute default when the settings have no booking
            // section.
            e.actions?.booking?.let {
                minimumBookingDuration = it.minimumBookingDuration
            }
            this.intermediateDestinationCreationEnabled = e.actions?.booking?.intermediateDestinationCreationEnabled ?: false
            // Parking lots load only after the flags are stored, which starts the rest of the
            // chain.
            viewModel.getAllParkingLotsFromDb()
        }
        viewModel.intermediateDestination.observe(this){ intermediateDest: List<IntermediateDestinationOutput>? ->
            this.listaParcheggiIntermedi = viewModel.populateIntermediateDestinationSpinner()
            this.binding.spinnerParcheggioIntermedio.initConfig(PickerBottomElement.Config(this.getString(R.string.ricerca_booking_indirizzo_parcheggio_intermedio), this.listaParcheggiIntermedi, onSelected = { destination: String? ->
                viewModel.setSelectedParkingLotIntermediate(intermediateDest?.firstOrNull { it.name == destination })
            }, selected = viewModel.selectedParkingLotIntermediate?.name))
            // Dates and visibility are built here, the last link of the chain, once
            // listaParcheggiIntermedi exists.
            this.setDateSpinner()
            this.setVisibilityDynamicFields()
        }
        viewModel.allVehicleTypes().observe(this) { result ->
            this.listaVeicoli = viewModel.populateVehicleTypesSpinner()
            // A vehicle label is resolved against finalVehicleTypeList by its first matching
            // label.
            this.binding.spinnerVeicolo.initConfig(PickerBottomElement.Config(this.getString(R.string.ricerca_booking_veicolo), this.listaVeicoli, onSelected = { vehicle ->
                viewModel.setSelectedVehicleType(viewModel.finalVehicleTypeList.firstOrNull { it.label == vehicle })
            }, selected = viewModel.selectedVehicleType?.label))
        }
        viewModel.allParkingLots().observe(this) { result ->
            this.listaParcheggi = viewModel.populateParkingLotsSpinner()
            // Intermediate destinations are requested only after the parking lot list is assigned,
            // since setSpinnerParcheggioDropoff and later steps read it.
            viewModel.getIntermediateDestinationsFromDb()
            this.binding.spinnerParcheggioPickup.initConfig(PickerBottomElement.Config(this.getString(R.string.ricerca_booking_indirizzo_parcheggio_pickup), this.listaParcheggi, onSelected = { parkingLot ->
                viewModel.setSelectedParkingLotPickup(result.firstOrNull { it.name == parkingLot })
                // se ho modificato il pickup e non sono in modifica della prenotazione
                // allora metto il dropoff a quello indicato
                if (!this.modifyBooking && viewModel.selectedParkingLotPickup != null) {
                    // On a new search, picking a pickup lot copies it to the dropoff and rebuilds
                    // the dropoff picker so it shows the new selection.
                    viewModel.setSelectedParkingLotDropoff(viewModel.selectedParkingLotPickup!!)
                    this.setSpinnerParcheggioDropoff()
                }
            }, selected = viewModel.selectedParkingLotPickup?.name))
            this.setSpinnerParcheggioDropoff()
        }
        viewModel.loading.observe(this) { onLoading ->
            this.loading = onLoading
        }
    }

    internal fun setSpinnerParcheggioDropoff() {
        // Dropoff choices are resolved by name against the view model's full parking lot list,
        // taking the first match, or null if none matches.
        this.binding.spinnerParcheggioDropoff.initConfig(PickerBottomElement.Config(this.getString(R.string.ricerca_booking_indirizzo_parcheggio_dropoff), this.listaParcheggi, onSelected = { parkingLot ->
            viewModel.setSelectedParkingLotDropoff(viewModel._allParkingLots.value?.firstOrNull { it.name == parkingLot })
        }, selected = viewModel.selectedParkingLotDropoff?.name))
    }

    private fun areDatesValid(): Boolean {
        // Both results are kept in fields so goToWebviewActivity can choose the error message.
        startDateIsValid = this.isStartDateValid()
        endDateIsValid = this.isEndDateValid()
        Logger.debug("InfoDev", "startDate::: ${viewModel.startDate}")
        Logger.debug("InfoDev", "endDate::: ${viewModel.endDate}")
        return startDateIsValid && endDateIsValid
    }

    /**
     * Modifications always pass. A new search needs a start strictly later than now, and a null
     * start fails.
     */
    private fun isStartDateValid(): Boolean {
        var isValid = false
        if (modifyBooking) {
            isValid = true
        } else {
            viewModel.startDate?.let {
                val now = Date()
                isValid = it.time > now.time
            }
        }
        return isValid
    }

    /**
     * Valid only when both dates exist and end minus start reaches the minimum in milliseconds.
     * With a 30-minute minimum, 14:00 to 14:15 fails and 14:00 to 14:30 passes.
     */
    private fun isEndDateValid(): Boolean {
        var isValid = false
        viewModel.startDate?.let { startDate ->
            viewModel.endDate?.let { endDate ->
                val startTime = startDate.time
                val endTime = endDate.time

                val elapsedTime = endTime - startTime
                isValid = elapsedTime >= TimeUtils.fromMinutesToMillis(minimumBookingDuration)
            }
        }
        return isValid
    }

    /**
     * Request codes are KEY_CALL_WEBVIEW, KEY_CAR_POOLING_REQUIRE_REASON and 203 from
     * goToFindPlacemark; results other than OK are ignored for the first two.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_CALL_WEBVIEW) {
            if (resultCode == Activity.RESULT_OK) {
                this.finish()
            }
        } else if (requestCode == KEY_CAR_POOLING_REQUIRE_REASON) {
            if (resultCode == Activity.RESULT_OK) {
                // The search is retried with the returned reason. If the reason is still empty,
                // checkCarPoolingOk fails again and the reason screen reopens.
                viewModel.carPoolingRefuseReason = data?.getStringExtra("CONST_CAR_POOLING_SELECTED_REASON")
                this.goToWebviewActivity()
            }
        } else if (requestCode == 203) {
            // Only a placemark with a location becomes an intermediate destination; an address
            // alone is just logged, and a null result does nothing.
            when (val placemark = FindPlacemarkResultHelper.placemarkFromIntent(data)) {
                null -> {
                    // nothing to do
                }
                is Placemark.AddressOnly -> {
                    Log.d("Placemark Address", "Got ${placemark.address} without location")
                }
                is Placemark.AddressAndLocation -> {
                    viewModel.addPlacemarkInIntermediateDestinations(placemark)
                }
            }
        }
    }

    /**
     * These request codes must stay distinct from each other and from the literal 203 used for
     * placemark search.
     */
    companion object {
        const val KEY_CALL_WEBVIEW = 1
        const val KEY_CAR_POOLING_REQUIRE_REASON = 2
    }

    // endregion ===================================================== METHODS ======================================================
}
