/*
 * Publishes the bikes of a parking lot, the result of a bike pickup and the list of bike rentals
 * as read-only LiveData. Each request method asks BikesRepository for a LiveData and binds it into
 * a private MediatorLiveData with bindObserver, and the matching getter exposes that mediator.
 * bikesRepository is field-injected, so injection must happen before any request method runs.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.BikePickupInput
import com.lorsalia.nm.carsharing.beans.v3.BikesParkingLotByIdOutput
import com.lorsalia.nm.carsharing.beans.v3.BikesRentalOutput
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result

import javax.inject.Inject

import kotlin.properties.Delegates

class BikeViewModel: BaseViewModel<LorsaLiaApplication>() {


    @Inject
    lateinit var bikesRepository: BikesRepository

    var rentalBikeInProgress = false

    /** Bike Parking Lot Section **/
    var bikeParkingLotId: Int by Delegates.notNull()
    /**
     * Observers keep the same mediator across repeated calls to getBikesByParkingLot, while
     * bindObserver attaches each new repository source to it.
     */
    private val _bikeParkingLotOutput = MediatorLiveData<Result<BikesParkingLotByIdOutput>>()
    fun bikeParkingLotOutput(): LiveData<Result<BikesParkingLotByIdOutput>> { return _bikeParkingLotOutput }
    fun getBikesByParkingLot() {
        // bikeParkingLotId uses Delegates.notNull, so it must be assigned first or reading it
        // throws IllegalStateException.
        val liveData = bikesRepository.getBikesByParkingLotId(bikeParkingLotId)
        bindObserver(_bikeParkingLotOutput, liveData)
    }

    private val _bikePickupResult = MediatorLiveData<Result<BikesRentalOutput>>()
    fun bikePickupResult(): LiveData<Result<BikesRentalOutput>> = _bikePickupResult
    fun pickupBike(bikePickupInput: BikePickupInput) {
        val liveData = bikesRepository.pickupBike(bikePickupInput)
        bindObserver(_bikePickupResult, liveData)
    }

    /** Bike Rentals Section **/
    private val _bikeRentalList = MediatorLiveData<Result<List<BikesRentalOutput>>>()
    fun bikeRentalList(): LiveData<Result<List<BikesRentalOutput>>> = _bikeRentalList
    /**
     * Publishes whatever getRentalsBike returns through bikeRentalList.
     */
    fun closeRental() {
        val liveData = bikesRepository.getRentalsBike()
        bindObserver(_bikeRentalList, liveData)
    }

}
