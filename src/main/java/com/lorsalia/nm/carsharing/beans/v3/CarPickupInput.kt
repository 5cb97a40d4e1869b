/*
 * Carries a car pickup request: plate or QR code, position, source and event timestamp.
 */
package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

data class CarPickupInput(
    val plate: String? = null,
    var qrCode: String? = null,
    val position: Position,
    val actionSource: ActionSource,
    val eventTimestamp: String
) : Serializable
