package com.lorsalia.nm.carsharing.environment.feedback

import com.lorsalia.nm.carsharing.beans.FeedbackBean
import com.lorsalia.nm.carsharing.beans.FeedbackBeanOutput
import com.lorsalia.nm.carsharing.beans.MinorIssueInput
import com.lorsalia.nm.carsharing.beans.MinorIssueInputBeanOutput
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.ReportOutput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API interface definition specific to Feedback calls.
 */
interface FeedbackApiService : IEnvironmentService {
    /**
     * This endpoint is used to send a new feedback.
     * @return Response<FeedbackBeanOutput>
     */
    @POST("carsharing/rental-feedbacks")
    suspend fun sendFeedBack(@Body feedback: FeedbackBean): Response<FeedbackBeanOutput>

    /**
     * This endpoint is used to send a vehicle report for a booking.
     * @return Response<ReportOutput>
     */
    @POST("carsharing/vehicle-reports/bookings/{bookingId}")
    suspend fun sendVehicleReportForBooking(
        @Path("bookingId") bookingId: Long,
        @Body report: ReportInput
    ): Response<ReportOutput>

    /**
     * This endpoint is used to send a vehicle report for an on-demand rental.
     * @return Response<ReportOutput>
     */
    @POST("carsharing/vehicle-reports/on-demand-rentals/{rentalId}")
    suspend fun sendVehicleReportForRental(
        @Path("rentalId") rentalId: Long,
        @Body report: ReportInput
    ): Response<ReportOutput>

    /**
     * Posts a minor issue to the fixed rental-minor-issues path, so no booking or rental id goes
     * in the URL. Like the other calls, it returns the raw Response, and the repository decides
     * what counts as success. Any id the server needs has to travel inside the MinorIssueInput
     * body.
     */
    @POST("carsharing/rental-minor-issues")
    suspend fun reportMinorIssue (@Body report : MinorIssueInput): Response<MinorIssueInputBeanOutput>
}
