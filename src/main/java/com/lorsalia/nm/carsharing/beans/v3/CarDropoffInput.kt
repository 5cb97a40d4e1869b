/*
 * Serializable input naming the car by optional plate or QR code, with position, source, timestamp
 * and unplugged reason.
 */
package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

data class CarDropoffInput (
    val plate: String? = null,
    val qrCode: String? = null,
    val position: Position,
    val actionSource: ActionSource,
    val eventTimestamp: String,
    val unpluggedReason: UnpluggedReason,
) : Serializable
