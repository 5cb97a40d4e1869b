/*
 * Carries the optional inputs for picking up a free-floating rental: QR code, plate, state and
 * position.
 */
package com.lorsalia.nm.carsharing.beans

import java.io.Serializable

/**
 * Every field defaults to null, so callers pass only what they have.
 */
data class FreeFloatingPickupRentalInput(
    val qrCode: String? = null,
    val latitude: Double? = null,
    val accuracy: Double? = null,
    val plate: String? = null,
    val state: String? = null,
    val longitude: Double? = null
): Serializable
