/*
 * Describes one vehicle contract as a Serializable data class that Gson maps from JSON.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName repeats its property name, and expirationDate stays an unparsed String.
 */
data class ContractBean(
  @SerializedName("vehicleId")
  val vehicleId: Long,
  @SerializedName("maxKm")
  val maxKm: Long,
  @SerializedName("expirationDate")
  val expirationDate: String,
  @SerializedName("monthlyPayment")
  val monthlyPayment: Double): Serializable
