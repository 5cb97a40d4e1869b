/*
 * Exposes the account's current activity as LiveData. Each method supplies the hooks that
 * NetworkBoundResource drives: createCall asks the network, saveCallResult stores the activity in
 * AccountDao, and loadFromDb reads it back. The order of these calls is set by
 * NetworkBoundResource, not here. getCurrentActivity is the plain path.
 * getCurrentActivityWithRentalDetail adds two steps: when the response names an on-demand rental,
 * it fetches that rental, copies its state onto the activity and caches it in OnDemandDao; when
 * reading from the database, it joins the cached rental and car booking onto the stored activity.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.dao.v3.AccountDao
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionApiService
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionService
import android.content.Context
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

class AccountActivitiesRepository @Inject constructor(private val application: LorsaLiaApplication,
                                                      internal val remoteSource: AccountActivitiesService,
                                                      internal val onDemandCarRentalActionRemote: OnDemandCarRentalActionService,
                                                      internal val accountDao: AccountDao,
                                                      internal val onDemandDao: OnDemandDao,
                                                      internal val bookingDao: BookingDao
) {

        fun getCurrentActivity(): LiveData<Result<AccountActivitiesOutput>> {
            return object : NetworkBoundResource<AccountActivitiesOutput>(
                application
            ) {
                override fun saveCallResult(item: AccountActivitiesOutput) {
                    // Pins the id to 1, so every save uses one fixed key rather than a key that
                    // comes with the response.
                    item.id=1
                    accountDao.insertAccountActivities(item)
                }

                override fun shouldFetch(data: AccountActivitiesOutput?): Boolean {
                    // Always fetches, whatever is already cached.
                    return true
                }

                override fun loadFromDb(): AccountActivitiesOutput? {
                    return accountDao.getAccountActivities()
                }

                override suspend fun createCall(): Response<AccountActivitiesOutput> {
                    // The cast works only if remoteSource wraps an AccountActivitiesApiService, as
                    // AccountActivitiesServiceModule builds it; any other service type throws
                    // ClassCastException.
                    val apiService=remoteSource.service as AccountActivitiesApiService
                    return apiService.getCurrentActivity()
                }

            }.asLiveData()
        }


    fun getCurrentActivityWithRentalDetail(): LiveData<Result<AccountActivitiesOutput>> {
        return object : NetworkBoundResource<AccountActivitiesOutput>(
            application
        ) {
            override fun saveCallResult(item: AccountActivitiesOutput) {
                item.id=1
                accountDao.insertAccountActivities(item)
            }

            override fun shouldFetch(data: AccountActivitiesOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): AccountActivitiesOutput? {
                val result= accountDao.getAccountActivities()

                // The rental lookup runs only when the stored activity has a rental id; with no
                // id, carRentalOutput stays null.
                val onDemandRental=result?.currentOndemandCarRentalId?.let {
                    onDemandDao.getByID(it)
                }
                // Copies the cached rental's state onto onDemandRentalState, the same field
                // createCall fills from the network.
                result?.carRentalOutput = onDemandRental
                if(result!=null)
                    result?.onDemandRentalState = result?.carRentalOutput?.rentalState

                // The booking is joined the same way, by currentCarBookingId, and stays null when
                // that id is null.
                val carBooking:CarBookingOutput?=result?.currentCarBookingId?.let {
                    bookingDao.getByID(it)
                }
                result?.carBookingOutput = carBooking

                return result
            }

            override suspend fun createCall(): Response<AccountActivitiesOutput> {
                // getResult turns the call into a Result whose status picks the branch below.
                val env = getResult(application) {
                    val activityService=remoteSource.service as AccountActivitiesApiService
                    activityService.getCurrentActivity()
                }
               return when(env.status) {
                    Result.Status.SUCCESS -> {
                        if (env?.data != null) {
                            var currentOnDemandRentalId = env.data!!.currentOndemandCarRentalId
                            // An id of 0 counts as no rental: id 0 skips the second request, while
                            // id 42 fetches rental 42.
                            if(currentOnDemandRentalId!=null && currentOnDemandRentalId.toLong()!=0L)
                            {
                                // Load the current rental to fill in its state and cache it
                                val result = getResult(application) {
                                    (onDemandCarRentalActionRemote.service as OnDemandCarRentalActionApiService).getRentalById(currentOnDemandRentalId!!.toLong())
                                }

                                // On SUCCESS the rental's state and details are copied onto the
                                // activity. On ERROR, LOADING or ROOM, the activity is still
                                // returned, only without rental detail.
                                if (result != null) {
                                    when (result.status) {
                                        Result.Status.SUCCESS -> {
                                            env.data?.onDemandRentalState = result.data?.rentalState
                                            env.data?.carRentalOutput = result.data
                                        }
                                        Result.Status.ERROR -> {
                                        }
                                        Result.Status.LOADING, Result.Status.ROOM -> {

                                        }
                                    }
                                    // The rental is cached whenever data came back, whatever the
                                    // status, so loadFromDb can later join it by id.
                                    if (result.data != null) {
                                        onDemandDao.insert(result.data!!)
                                    }
                                }
                            }
                            // The activity is reported as a success whether or not the rental
                            // lookup worked.
                            Response.success(env.data)
                        }
                        else
                            Response.success(env.data)
                    }

                    Result.Status.ERROR -> {
                        // A missing error code becomes 0 in the error Response.
                        Response.error(env.errorCode ?: 0,env.errorBody)
                    }


                    // A LOADING or ROOM status from the activity call is also turned into an error
                    // Response.
                    Result.Status.LOADING, Result.Status.ROOM -> {
                        Response.error(env.errorCode ?: 0,env.errorBody)
                    }
                }


            }

        }.asLiveData()
    }





}
