/*
 * Holds a booking search's parameters in a mutable Serializable data class; startDate, endDate,
 * vehicleType, carPooling, ztl, seatsCount and carPoolingRefuseReasons have no defaults, and every
 * other field defaults to null.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput

import java.io.Serializable

data class SearchBookingBean(
 var parkingLotId: String? = null,
 var destinationParkingLotId: String? = null,
 var startDate: String,
 var endDate: String,
 var vehicleType: VehicleTypeOutput?,
 var destinationId: String? = null,
 var intermediateParkingLotId: String? = null,
 var carPooling: Boolean,
 var ztl: Boolean,
 var seatsCount: String?,
 var carPoolingRefuseReasons: String?,
 var bookingId: String? = null,
 var modifyBookingId: String? = null): Serializable
