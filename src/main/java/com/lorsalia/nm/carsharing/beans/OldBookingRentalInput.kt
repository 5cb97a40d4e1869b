/*
 * Serializable input that names a vehicle by plate or QR code, with its state and position as
 * strings.
 */
package com.lorsalia.nm.carsharing.beans

import java.io.Serializable

data class OldBookingRentalInput(
        val plate: String? = null,
        val qrCode: String? = null,
        val state: String,
        val latitude: String,
        val longitude: String,
        val accuracy: String,
        var unpluggedReason: String? = null
) : Serializable
