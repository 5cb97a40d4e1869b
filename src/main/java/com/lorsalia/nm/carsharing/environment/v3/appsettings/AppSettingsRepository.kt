/*
 * Wraps the two app-settings endpoints in NetworkBoundResource objects and exposes each result as
 * LiveData. Every method builds a fresh anonymous resource, so each call gives its own LiveData.
 * No method reads or writes a local store, since loadFromDb returns null and saveCallResult
 * ignores its item. The request itself goes through remoteSource.service, cast to
 * AppSettingsApiService.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AppSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.ResetPasswordInput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

class AppSettingsRepository @Inject constructor(private val application: LorsaLiaApplication,
                                                val remoteSource: AppSettingsService) {
    fun getAppSettings(): LiveData<Result<AppSettingsOutput>> {
        return object : NetworkBoundResource<AppSettingsOutput>(application) {

            /**
             * The fetched settings are not kept anywhere by this override.
             */
            override fun saveCallResult(item: AppSettingsOutput) {
            }

            /**
             * Returns true for any data, including null.
             */
            override fun shouldFetch(data: AppSettingsOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): AppSettingsOutput? {
                return null
            }

            override suspend fun createCall(): Response<AppSettingsOutput> {
                return (remoteSource.service as AppSettingsApiService).getAppSettings("YOUR_API_KEY")
            }

            /**
             * Only this resource overrides shouldCheckToken, setting it to false; resetPassword
             * keeps the base class behaviour.
             */
            override fun shouldCheckToken() = false
        }.asLiveData()
    }

    fun resetPassword(input: ResetPasswordInput): LiveData<Result<Void>> {
        return object : NetworkBoundResource<Void>(application) {

            override fun saveCallResult(item: Void) {
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override fun loadFromDb(): Void? {
                return null
            }

            override suspend fun createCall(): Response<Void> {
                return (remoteSource.service as AppSettingsApiService).resetPassword(input, "YOUR_API_KEY")
            }
        }.asLiveData()
    }
}
