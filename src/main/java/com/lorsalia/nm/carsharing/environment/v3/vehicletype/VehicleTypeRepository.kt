/*
 * Builds a cache-backed stream of vehicle types. A NetworkBoundResource uses the DAO as the local
 * store and the Retrofit service as the remote source, and is exposed as LiveData that wraps each
 * Result. The DAO owns the cached rows, and the repository keeps no state of its own.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import retrofit2.Response
import javax.inject.Inject

class VehicleTypeRepository @Inject constructor(private val application: LorsaLiaApplication,
                                                private val remoteSource: VehicleTypeService,
                                                val vehicleTypeDao: VehicleTypeDao) {


    fun getVehicleTypes(): LiveData<Result<List<VehicleTypeOutput>>>{
        return object : NetworkBoundResource<List<VehicleTypeOutput>>(application){
            override fun loadFromDb(): List<VehicleTypeOutput>? {
                return vehicleTypeDao.getAll()
            }

            /**
             * Always true, so a network request is made whatever the cache holds.
             */
            override fun shouldFetch(data: List<VehicleTypeOutput>?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<List<VehicleTypeOutput>> {
                // The cast relies on the BaseService being built around a VehicleTypeApiService,
                // as VehicleTypeService is.
                return (remoteSource.service as VehicleTypeApiService).getVehicleTypes()
            }

            override fun saveCallResult(item: List<VehicleTypeOutput>) {
                // Deleting first makes the table mirror the latest server list, so types the
                // server no longer returns disappear. An empty reply leaves the table empty.
                vehicleTypeDao.deleteAll()
                vehicleTypeDao.insertAll(item)
            }
        }.asLiveData()
    }

}
