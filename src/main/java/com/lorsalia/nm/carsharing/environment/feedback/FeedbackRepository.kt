package com.lorsalia.nm.carsharing.environment.feedback

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.FeedbackBean
import com.lorsalia.nm.carsharing.beans.FeedbackBeanOutput
import com.lorsalia.nm.carsharing.beans.MinorIssueInput
import com.lorsalia.nm.carsharing.beans.MinorIssueInputBeanOutput
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.ReportOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

/**
 * Repository that sends feedback data
 * through the FeedbackApiService, without local persistence
 */
class FeedbackRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    val remoteSource: FeedbackService
) {
    /**
     * Send new feedback
     * @return a LiveData with the response from server.
     */
    fun sendFeedback(feedback: FeedbackBean): LiveData<Result<FeedbackBeanOutput>> {
        // Nothing is cached locally. loadFromDb always yields null, shouldFetch always returns
        // true, and saveCallResult discards the item. So every call to sendFeedback issues a fresh
        // POST, and each call builds a new LiveData.
        return object : NetworkBoundResource<FeedbackBeanOutput>(application) {
            override fun loadFromDb(): FeedbackBeanOutput? {
                return null
            }

            override fun saveCallResult(item: FeedbackBeanOutput) {}
            override fun shouldFetch(data: FeedbackBeanOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<FeedbackBeanOutput> {
                // The cast assumes that service holds the FeedbackApiService passed to the
                // FeedbackService constructor. If any other type is returned, it throws
                // ClassCastException inside the coroutine.
                return (remoteSource.service as FeedbackApiService).sendFeedBack(feedback)
            }
        }.asLiveData()
    }

    /**
     * Send a vehicle report for a booking
     * @return a LiveData with the response from server.
     */
    fun sendVehicleReportForBooking(
        bookingId: Long,
        report: ReportInput
    ): LiveData<Result<ReportOutput>> {
        // Same send-only pattern as sendFeedback: no local read, no save, and a request on every
        // call.
        return object : NetworkBoundResource<ReportOutput>(application) {
            override fun loadFromDb(): ReportOutput? {
                return null
            }

            override fun saveCallResult(item: ReportOutput) {}
            override fun shouldFetch(data: ReportOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<ReportOutput> {
                // The bookingId is substituted into the {bookingId} path segment, while the report
                // goes in the body.
                return (remoteSource.service as FeedbackApiService).sendVehicleReportForBooking(bookingId, report)
            }
        }.asLiveData()
    }

    /**
     * Send a vehicle report for an on-demand rental
     * @return a LiveData with the response from server.
     */
    fun sendVehicleReportForRental(
        rentalId: Long,
        report: ReportInput
    ): LiveData<Result<ReportOutput>> {
        // Same send-only pattern. This version targets on-demand rentals rather than bookings, and
        // rentalId fills the {rentalId} path segment.
        return object : NetworkBoundResource<ReportOutput>(application) {
            override fun loadFromDb(): ReportOutput? {
                return null
            }

            override fun saveCallResult(item: ReportOutput) {}
            override fun shouldFetch(data: ReportOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<ReportOutput> {
                return (remoteSource.service as FeedbackApiService).sendVehicleReportForRental(rentalId, report)
            }
        }.asLiveData()
    }

    /**
     * Sends a minor issue report and returns a LiveData with the server response. There is no
     * local persistence, and each call posts again.
     */
    fun reportMinorIssue(input : MinorIssueInput): LiveData<Result<MinorIssueInputBeanOutput>> {
        return object : NetworkBoundResource<MinorIssueInputBeanOutput>(application) {

            override fun loadFromDb(): MinorIssueInputBeanOutput? {
                return null
            }
            override fun saveCallResult(item: MinorIssueInputBeanOutput) {}
            override fun shouldFetch(data: MinorIssueInputBeanOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<MinorIssueInputBeanOutput> {
                return (remoteSource.service as FeedbackApiService).reportMinorIssue(input)
            }
        }.asLiveData()
    }
}
