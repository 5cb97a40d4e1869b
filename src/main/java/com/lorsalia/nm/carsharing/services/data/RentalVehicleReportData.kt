/*
 * Serializable holder pairing a rental id with the report input it belongs to.
 */
package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.ReportInput

import java.io.Serializable

data class RentalVehicleReportData(var idRental: Long, val input: ReportInput): Serializable
