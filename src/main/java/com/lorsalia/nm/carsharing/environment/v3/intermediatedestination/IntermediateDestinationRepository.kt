/*
 * Wraps each intermediate-destination endpoint in a NetworkBoundResource and exposes the outcome
 * as LiveData of Result. Every resource here returns true from shouldFetch, so each call makes a
 * network request. Only the list call reads a local cache. On save, it replaces the whole table
 * with the server's list. The by-id fetch neither reads nor stores anything locally. The create
 * call stores the server's reply but never reads the cache.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationInput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

class IntermediateDestinationRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    val remoteSource: IntermediateDestinationService,
    val intermediateDestinationDao: IntermediateDestinationDao
) {
    fun getAllIntermediateDestination(): LiveData<Result<List<IntermediateDestinationOutput>>> {
        return object : NetworkBoundResource<List<IntermediateDestinationOutput>>(application) {
            /**
             * Reads back what the last successful list save wrote.
             */
            override fun loadFromDb(): List<IntermediateDestinationOutput> {
                return getAllIntermediateDestinationFromDb()
            }

            override fun saveCallResult(item: List<IntermediateDestinationOutput>) {
                // Deleting before inserting makes the table match the latest server list.
                // Destinations the server no longer returns disappear locally, and an empty server
                // list leaves the table empty.
                intermediateDestinationDao.deleteAll()
                intermediateDestinationDao.insertAll(item)
            }

            override fun shouldFetch(data: List<IntermediateDestinationOutput>?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<List<IntermediateDestinationOutput>> {
                return (remoteSource.service as IntermediateDestinationApiService).getAllIntermediateDestination()
            }
        }.asLiveData()
    }

    /**
     * Fetches one destination straight from the server. loadFromDb returns null and saveCallResult
     * does nothing, so the result is never cached and repeated lookups of the same id each send a
     * request.
     */
    fun getIntermediateDestinationById(intermediateDestinationId: Long): LiveData<Result<IntermediateDestinationOutput>> {
        return object : NetworkBoundResource<IntermediateDestinationOutput>(application) {
            override suspend fun createCall(): Response<IntermediateDestinationOutput> {
                return (remoteSource.service as IntermediateDestinationApiService).getIntermediateDestinationById(
                    intermediateDestinationId
                )
            }

            override fun loadFromDb(): IntermediateDestinationOutput? {
                return null
            }

            override fun saveCallResult(item: IntermediateDestinationOutput) {
            }

            override fun shouldFetch(data: IntermediateDestinationOutput?): Boolean {
                return true
            }

        }.asLiveData()
    }

    /**
     * Direct DAO read, also used as the cache source for the list resource.
     */
    fun getAllIntermediateDestinationFromDb(): List<IntermediateDestinationOutput> {
        return intermediateDestinationDao.getAll()
    }

    /**
     * Posts a new destination. The server's returned object is stored, not the placemark that was
     * sent.
     */
    fun postIntermediateDestination(placemark: IntermediateDestinationInput): LiveData<Result<IntermediateDestinationOutput>> {
        return object : NetworkBoundResource<IntermediateDestinationOutput>(application) {


            override fun loadFromDb(): IntermediateDestinationOutput? {
                return null
            }

            /**
             * Adds a single row without clearing existing ones, unlike the list save.
             */
            override fun saveCallResult(item: IntermediateDestinationOutput) {
                intermediateDestinationDao.insertIntermediateDestination(item)
            }

            override fun shouldFetch(data: IntermediateDestinationOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<IntermediateDestinationOutput> {
                return (remoteSource.service as IntermediateDestinationApiService).postIntermediateDestination(
                    placemark
                )
            }

        }.asLiveData()
    }
}
