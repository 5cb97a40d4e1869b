/*
 * Backs the booking list screen with three LiveData streams, each filled by handing a repository
 * call to bindObserver together with a private MediatorLiveData. Callers start the current account
 * activity, open bookings and booking-car parking lot loads separately, then observe the read-only
 * public views. The state and parkingLotBean fields are never assigned here, so callers must set
 * them. costruisciDettaglioBookingBean reads state to flag whether a booking is in progress, and
 * while state is null every booking counts as not in progress.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.DettaglioBookingBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.BookingState
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result
import javax.inject.Inject

class ListaPrenotazioniViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject lateinit var carBookingRepository: CarBookingRepository

    @Inject lateinit var parkingLotRepository: ParkingLotRepository

    var pickUpParkingLotForCreate : ParkingLotOutput? = null

    /**
     * Current account activity assigned by callers; costruisciDettaglioBookingBean uses it to
     * decide the in-progress flag for each booking.
     */
    var state: AccountActivitiesOutput? = null

    var parkingLotBean: List<ParkingLotOutput> = emptyList()

    /**
     * Each stream keeps its mutable mediator private and exposes it through a LiveData getter, so
     * only this view model can push results into it.
     */
    private val stateOutputMediator = MediatorLiveData<Result<AccountActivitiesOutput>>()
    val stateOutput: LiveData<Result<AccountActivitiesOutput>>
        get() {
            return stateOutputMediator
        }

    private val bookingDetailListOutputMediator =
        MediatorLiveData<Result<List<CarBookingOutput>>>()
    val bookingDetailListOutput: LiveData<Result<List<CarBookingOutput>>>
        get() {
            return bookingDetailListOutputMediator
        }

    private val parkingLotResponseMediator = MediatorLiveData<Result<List<ParkingLotOutput>>>()
    val parkingLotResponse: LiveData<Result<List<ParkingLotOutput>>>
        get() {
            return parkingLotResponseMediator
        }


    fun bindStateObserver() = bindObserver(stateOutputMediator, activitiesRepository.getCurrentActivity())

    fun getBookingListByState() {
        // Only OPEN bookings are requested; add states to this list to widen what the screen
        // shows.
        val statesBooking: ArrayList<BookingState> = arrayListOf(BookingState.OPEN)
        bindObserver(bookingDetailListOutputMediator, carBookingRepository.getBookings(statesBooking))
    }

    fun costruisciDettaglioBookingBean(
        prenotazione: CarBookingOutput,
        context: Context?,
        parkingLotBean: ParkingLotOutput?
    ): PrenotazioneBeanItem {
        // The in-progress flag comes from state. For example, with state still null the elvis
        // operator yields false, so the bean is built with PICKUP and not in progress.
        val bean =
            DettaglioBookingBean(
                VehicleState.PICKUP, prenotazione,
                state?.isBookingInProgress(prenotazione.bookingId) ?: false
            )

        return PrenotazioneBeanItem(bean, context, parkingLotBean)
    }

    fun getAllParkingLot() {
        // Restricts the parking lots to the value of the booking-car service type.
        bindObserver(
            parkingLotResponseMediator,
            parkingLotRepository.getAllParkingLot(ServiceType.BOOKING_CAR.value),
        )
    }
}
