/*
 * Serializable holder that keeps a booking id, a rental id and the report input together.
 */
package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.ReportInput
import java.io.Serializable

data class BookingVehicleReportData(val idBooking: Long,
                                    var idRental: Long,
                                    val input: ReportInput) :
    Serializable
