/*
 * Exposes notifications as LiveData by wrapping a single network call in an anonymous
 * NetworkBoundResource that reads and writes no local copy.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.NotificationsOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

class NotificationsRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: NotificationsService
) {
    fun getNotifications(category: String, read: Boolean): LiveData<Result<NotificationsOutput>> {

        return object : NetworkBoundResource<NotificationsOutput>(application) {
            /**
             * Unconditionally true, so each getNotifications call goes to the network.
             */
            override fun shouldFetch(data: NotificationsOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<NotificationsOutput> {
                // category and read are captured from getNotifications and passed unchanged as
                // query parameters.
                return remoteSource.service.getNotifications(category, read)
            }

            /**
             * Always null: notifications are not stored locally.
             */
            override fun loadFromDb(): NotificationsOutput? {
                return null
            }

            /**
             * Empty, so a successful response is not persisted and the next call fetches again.
             */
            override fun saveCallResult(item: NotificationsOutput) {

            }
        }.asLiveData()
    }
}
