/*
 * Carries a pickup request: an optional plate or QR code, plus position, action source and event
 * timestamp.
 */
package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

data class OnDemandCarRentalPickupInput(
  var plate: String? = null,
  var qrCode: String? = null,
  val position: Position,
  val actionSource: ActionSource,
  val eventTimestamp: String
) : Serializable
