/*
 * Exposes each bike endpoint as LiveData by wrapping the matching BikesApiService call in a new
 * anonymous NetworkBoundResource. All five resources share one shape. Nothing is loaded from or
 * saved to a local store, and shouldFetch returns true for any data. createCall casts
 * remoteSource.service to BikesApiService and forwards the arguments captured from the outer
 * method. Because each call builds its own resource, two calls give two independent LiveData
 * objects. None of these resources overrides shouldCheckToken, so the base class default applies.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AllBikesParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.BikePickupInput
import com.lorsalia.nm.carsharing.beans.v3.BikesParkingLotByIdOutput
import com.lorsalia.nm.carsharing.beans.v3.BikesRentalOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

/**
 * remoteSource is public and holds the service and base URL built by BikesServiceModule.
 */
class BikesRepository @Inject constructor(private val application: LorsaLiaApplication,
                                          val remoteSource: BikesService) {

    fun getBikesParkingLot(): LiveData<Result<List<AllBikesParkingLotOutput>>> {
        return object : NetworkBoundResource<List<AllBikesParkingLotOutput>>(application) {

            /**
             * The body is empty, so the fetched list of lots is not cached.
             */
            override fun saveCallResult(item: List<AllBikesParkingLotOutput>) {}

            override fun shouldFetch(data: List<AllBikesParkingLotOutput>?): Boolean {
                return true
            }

            /**
             * Always null, since saveCallResult never stores anything.
             */
            override fun loadFromDb(): List<AllBikesParkingLotOutput>? {
                return null
            }

            override suspend fun createCall(): Response<List<AllBikesParkingLotOutput>> {
                return (remoteSource.service as BikesApiService).getBikesParkingLot()
            }
        }.asLiveData()
    }

    /**
     * The anonymous object captures parkingLotId, which is used only when createCall runs.
     */
    fun getBikesByParkingLotId(parkingLotId: Int): LiveData<Result<BikesParkingLotByIdOutput>> {
        return object : NetworkBoundResource<BikesParkingLotByIdOutput>(application) {

            override fun saveCallResult(item: BikesParkingLotByIdOutput) {
            }

            override fun shouldFetch(data: BikesParkingLotByIdOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): BikesParkingLotByIdOutput? {
                return null
            }

            override suspend fun createCall(): Response<BikesParkingLotByIdOutput> {
                return (remoteSource.service as BikesApiService).getBikesByParkingLotId(parkingLotId)
            }
        }.asLiveData()
    }

    /**
     * The input is captured and sent as the POST body when createCall runs; nothing from the
     * response is saved.
     */
    fun pickupBike(bikeRentalInput: BikePickupInput): LiveData<Result<BikesRentalOutput>> {
        return object : NetworkBoundResource<BikesRentalOutput>(application) {

            override fun saveCallResult(item: BikesRentalOutput) {
            }

            override fun shouldFetch(data: BikesRentalOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): BikesRentalOutput? {
                return null
            }

            override suspend fun createCall(): Response<BikesRentalOutput> {
                return (remoteSource.service as BikesApiService).pickupBike(bikeRentalInput)
            }
        }.asLiveData()
    }

    /**
     * Lists the rentals without caching them, so each call hands back a new LiveData.
     */
    fun getRentalsBike(): LiveData<Result<List<BikesRentalOutput>>> {
        return object : NetworkBoundResource<List<BikesRentalOutput>>(application) {

            override fun saveCallResult(item: List<BikesRentalOutput>) {}

            override fun shouldFetch(data: List<BikesRentalOutput>?): Boolean {
                return true
            }

            override fun loadFromDb(): List<BikesRentalOutput>? {
                return null
            }

            override suspend fun createCall(): Response<List<BikesRentalOutput>> {
                return (remoteSource.service as BikesApiService).getRentalsBike()
            }
        }.asLiveData()
    }

    /**
     * Requests one rental by id but, as declared in BikesApiService, yields a list.
     */
    fun getRentalBikeById(rentalId: Int): LiveData<Result<List<BikesRentalOutput>>> {
        return object : NetworkBoundResource<List<BikesRentalOutput>>(application) {

            override fun saveCallResult(item: List<BikesRentalOutput>) {}

            override fun shouldFetch(data: List<BikesRentalOutput>?): Boolean {
                return true
            }

            override fun loadFromDb(): List<BikesRentalOutput>? {
                return null
            }

            override suspend fun createCall(): Response<List<BikesRentalOutput>> {
                return (remoteSource.service as BikesApiService).getRentalBikeById(rentalId)
            }
        }.asLiveData()
    }

}
