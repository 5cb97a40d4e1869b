/*
 * Wraps each vehicle API call in an anonymous NetworkBoundResource and exposes it as LiveData of
 * Result. All four resources return true from shouldFetch and null from loadFromDb. Only the
 * on-demand list writes its response, and it writes into BookingDao. The id and services arguments
 * are captured by the anonymous objects and used when createCall runs.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import retrofit2.Response
import javax.inject.Inject

class VehiclesRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: VehiclesService,
    private val bookingDao: BookingDao) {

    fun getAllOnDemandVehicles(): LiveData<Result<List<VehicleOutput>>> {
        return object : NetworkBoundResource<List<VehicleOutput>>(application) {
            override fun saveCallResult(item: List<VehicleOutput>) {
                // Nothing is deleted first, unlike the parking-lot list. What happens to rows from
                // earlier responses depends on BookingDao's insert.
                bookingDao.insertAllVehicles(item)
            }

            /**
             * No cached list is offered even though responses are saved. Together with shouldFetch
             * returning true, the data comes only from the network call.
             */
            override fun loadFromDb(): List<VehicleOutput>? {
                return null
            }

            override suspend fun createCall(): Response<List<VehicleOutput>> {
                return remoteSource.service.getAllOnDemandVehicles()
            }

            override fun shouldFetch(data: List<VehicleOutput>?): Boolean {
                return true
            }

        }.asLiveData()
    }

    /**
     * services is passed unchanged to the owned-vehicles endpoint. The response is not saved, and
     * each call builds a separate resource that shares nothing with earlier ones.
     */
    fun getVehicles(services: Array<String>): LiveData<Result<List<VehicleOutput>>> {
        return object : NetworkBoundResource<List<VehicleOutput>>(application) {
            override fun saveCallResult(item: List<VehicleOutput>) {}

            override fun loadFromDb(): List<VehicleOutput>? {
                return null
            }

            override suspend fun createCall(): Response<List<VehicleOutput>> {
                return remoteSource.service.getVehicles(services = services)
            }

            override fun shouldFetch(data: List<VehicleOutput>?): Boolean {
                return true
            }

        }.asLiveData()
    }

    /**
     * Calls the basic vehicle endpoint for the given id, and the result is not stored.
     */
    fun getVehicleById(id: Long): LiveData<Result<VehicleOutput>> {
        return object : NetworkBoundResource<VehicleOutput>(application) {
            override fun saveCallResult(item: VehicleOutput) {}

            override fun loadFromDb(): VehicleOutput? {
                return null
            }

            override suspend fun createCall(): Response<VehicleOutput> {
                return remoteSource.service.getVehicleById(vehicleId = id)
            }

            override fun shouldFetch(data: VehicleOutput?): Boolean {
                return true
            }

        }.asLiveData()
    }

    /**
     * Calls the details endpoint for the same kind of id. The body is the same VehicleOutput type
     * that getVehicleById returns, and it is not stored either.
     */
    fun getVehicleDetailById(id: Long): LiveData<Result<VehicleOutput>> {
        return object : NetworkBoundResource<VehicleOutput>(application) {
            override fun saveCallResult(item: VehicleOutput) {}

            override fun loadFromDb(): VehicleOutput? {
                return null
            }

            override suspend fun createCall(): Response<VehicleOutput> {
                return remoteSource.service.getVehicleDetailById(vehicleId = id)
            }

            override fun shouldFetch(data: VehicleOutput?): Boolean {
                return true
            }

        }.asLiveData()
    }
}
