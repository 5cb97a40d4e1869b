/*
 * Exposes each Bluetooth token lookup as LiveData by wrapping the matching API call in a
 * NetworkBoundResource. Each call builds a fresh anonymous resource and casts the service held by
 * BluetoothTokenService to the API interface. The resource supplies no local data, so the token
 * comes only from the request.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

class BluetoothTokenRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: BluetoothTokenService
) {

    fun getBluetoothTokenForBooking(idBooking : Long): LiveData<Result<BluetoothTokenBeanOutput>> =
        object : NetworkBoundResource<BluetoothTokenBeanOutput>(application) {
            // Returning null here, with shouldFetch answering true for any data, means no stored
            // token is offered and createCall must provide it.
            override fun loadFromDb(): BluetoothTokenBeanOutput? {
                return null
            }

            override fun shouldFetch(data: BluetoothTokenBeanOutput?): Boolean = true
            override suspend fun createCall(): Response<BluetoothTokenBeanOutput> {
                // idBooking is captured from the enclosing call, so each returned LiveData is tied
                // to a single booking.
                return (remoteSource.service as BluetoothTokenApiService).getBluetoothTokenForBooking(idBooking)
            }

            // Left empty, so a fetched token is not stored by this resource.
            override fun saveCallResult(item: BluetoothTokenBeanOutput) {
            }

        }.asLiveData()

    fun getBluetoothTokenForRental(idRental : Long): LiveData<Result<BluetoothTokenBeanOutput>> =
        object : NetworkBoundResource<BluetoothTokenBeanOutput>(application) {
            override fun loadFromDb(): BluetoothTokenBeanOutput? {
                return null
            }

            override fun shouldFetch(data: BluetoothTokenBeanOutput?): Boolean = true
            override suspend fun createCall(): Response<BluetoothTokenBeanOutput> {
                // Follows the same flow as the booking lookup; only the endpoint and the captured
                // id differ.
                return (remoteSource.service as BluetoothTokenApiService).getBluetoothTokenForRental(idRental)
            }

            override fun saveCallResult(item: BluetoothTokenBeanOutput) {
            }

        }.asLiveData()

}
