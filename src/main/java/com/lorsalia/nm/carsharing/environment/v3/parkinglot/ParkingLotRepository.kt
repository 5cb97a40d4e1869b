/*
 * Turns parking-lot API calls into LiveData streams. Each request builds its own anonymous
 * NetworkBoundResource and returns its asLiveData() result. Each resource fills four hooks:
 * createCall calls ParkingLotService's API, shouldFetch decides whether to call, loadFromDb
 * supplies local data, and saveCallResult stores the response. Only the list request touches
 * ParkingLotDao; the single-lot request keeps nothing locally.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import retrofit2.Response
import javax.inject.Inject

class ParkingLotRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: ParkingLotService,
    val parkingLotDao: ParkingLotDao
) {

    fun getAllParkingLot(serviceType: String): LiveData<Result<List<ParkingLotOutput>>> {
        return object : NetworkBoundResource<List<ParkingLotOutput>>(application) {
            override fun saveCallResult(item: List<ParkingLotOutput>) {
                // deleteAll runs whatever the serviceType was, so after a save the table holds
                // only the lots from the last list response.
                parkingLotDao.deleteAll()
                parkingLotDao.insertAll(item)
            }

            override fun loadFromDb(): List<ParkingLotOutput> {
                return parkingLotDao.getAll()
            }

            override suspend fun createCall(): Response<List<ParkingLotOutput>> {
                return remoteSource.service.getAllParkingLot(serviceType = serviceType)
            }

            /**
             * Returning true for any data, null included, means the decision to call the network
             * never depends on what the DAO returned.
             */
            override fun shouldFetch(data: List<ParkingLotOutput>?): Boolean {
                return true
            }

        }.asLiveData()
    }

    fun getParkingLotById(parkingLotId: Long): LiveData<Result<ParkingLotOutput>> {
        return object : NetworkBoundResource<ParkingLotOutput>(application) {
            override fun saveCallResult(item: ParkingLotOutput) {}

            /**
             * There is no local copy, so null is the only local value. saveCallResult matches this
             * by storing nothing.
             */
            override fun loadFromDb(): ParkingLotOutput? {
                return null
            }

            override suspend fun createCall(): Response<ParkingLotOutput> {
                return remoteSource.service.getParkingLotById(parkingLotId = parkingLotId)
            }

            override fun shouldFetch(data: ParkingLotOutput?): Boolean {
                return true
            }

        }.asLiveData()
    }

}
