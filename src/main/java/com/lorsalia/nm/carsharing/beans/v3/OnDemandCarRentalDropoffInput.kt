/*
 * Input for dropping off an on-demand rental car, with its position, action source, event time and
 * unplugged reason.
 */
package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * plate and qrCode default to null, and only qrCode can be set after construction.
 */
data class OnDemandCarRentalDropoffInput (
    val plate: String? = null,
    var qrCode: String? = null,
    val position: Position,
    val actionSource: ActionSource,
    val eventTimestamp: String,
    val unpluggedReason: UnpluggedReason
) : Serializable
