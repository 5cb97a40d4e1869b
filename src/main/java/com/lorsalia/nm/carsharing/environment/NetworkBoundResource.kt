/*
 * Streams a cache-then-network load as LiveData on the IO dispatcher. Subclasses supply
 * loadFromDb, shouldFetch, createCall and saveCallResult, and asLiveData calls them in that order.
 * It emits loading, then the cached value tagged as room, then either the network outcome or the
 * cached value as success. The network call goes through getResult, which maps failures to the
 * keys and codes in the companion object.
 */
package com.lorsalia.nm.carsharing.environment

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication

import it.lynx.networking.Result

import kotlinx.coroutines.Dispatchers

import retrofit2.Response

abstract class NetworkBoundResource<RequestType>(val application: LorsaLiaApplication) {

    fun asLiveData(): LiveData<Result<RequestType>> = liveData(Dispatchers.IO) {
        emit(Result.loading<RequestType>())
        // Each run emits the cached value, even when null, before deciding whether to fetch.
        val dbValue = loadFromDb()
        emit(Result.room(dbValue))
        if (shouldFetch(dbValue)) {
            // getResult catches its own exceptions and returns either Result.success or
            // Result.error.
            val apiValue = getResult(application) { createCall() }
            if (apiValue.status == Result.Status.SUCCESS) {
                // A 204 reply gives null data, so nothing is saved, but success is still emitted
                // carrying null.
                apiValue.data?.let { saveCallResult(it) }
                emit(Result.success(apiValue.data))
            } else if (apiValue.status == Result.Status.ERROR) {
                // Network and generic errors from getResult carry no errorBody, so errorBody may
                // be null here.
                emit(Result.error(apiValue.errorCode!!, apiValue.code!!, apiValue.message!!, errorBody = apiValue.errorBody))

            }
        } else {
            // With no fetch and an empty cache, the stream ends after the room emission, with no
            // success.
            if (dbValue != null) {
                emit(Result.success(dbValue))
            }
        }
    }

    protected abstract suspend fun createCall(): Response<RequestType>

    // Called to get the db cache.
    @WorkerThread
    protected abstract fun loadFromDb(): RequestType?

    // Called with the result of the network request.
    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    // Called to decide whether the db cache is enough or not to present data to the UI
    @MainThread
    protected abstract fun shouldFetch(data: RequestType?): Boolean

    @MainThread
    protected open fun shouldCheckToken() : Boolean = true

    companion object {

        /**
         * Key and code pairs that getResult uses for failures raised before any server reply.
         */
        const val KEY_NO_NETWORK = "KEY_NO_NETWORK"
        const val KEY_NO_NETWORK_CODE = 1500
        const val KEY_GENERIC_ERROR = "GENERIC_ERROR"
        const val KEY_GENERIC_ERROR_CODE = 2200
        const val KEY_INVALID_GRANT = "invalid_grant"
        const val KEY_SERVER_ERROR = "server_error"
        const val KEY_INVALID_TOKEN = "invalid_token"
        const val SERVER_ERROR_ACTION = "SERVER_ERROR_ACTION"
        const val SERVER_ERROR_CODE = "SERVER_ERROR_CODE"
        const val SERVER_ERROR_DESCRIPTION = "SERVER_ERROR_DESCRIPTION"
        const val KEY_SERVER_UNAVAILABLE = "KEY_SERVER_UNAVAILABLE"

    }
}
