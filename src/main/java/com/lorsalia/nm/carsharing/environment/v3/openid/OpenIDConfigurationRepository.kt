/*
 * Exposes the OpenID configuration as LiveData through an anonymous NetworkBoundResource that
 * fetches on every call, turns off the token check, and keeps nothing locally.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.OpenIDConfiguration
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

class OpenIDConfigurationRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: OpenIDConfigurationService
) {
    fun getConfiguration(): LiveData<Result<OpenIDConfiguration>> {
        return object :NetworkBoundResource<OpenIDConfiguration>(application) {
            /**
             * Overridden to false, so this request opts out of the token check that
             * NotificationsRepository leaves at the base behaviour.
             */
            override fun shouldCheckToken(): Boolean {
                return false
            }

            /**
             * Always true, so each getConfiguration call goes to the network.
             */
            override fun shouldFetch(data: OpenIDConfiguration?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<OpenIDConfiguration> {
                return remoteSource.service.getConfiguration()
            }

            /**
             * Always null: no configuration is kept locally.
             */
            override fun loadFromDb(): OpenIDConfiguration? {
                return null
            }

            /**
             * Empty, so the fetched configuration is not saved anywhere.
             */
            override fun saveCallResult(item: OpenIDConfiguration) {

            }


        }.asLiveData()
    }
}
