/*
 * Holds one charging session as Gson reads it from JSON: status and phase as strings, request and
 * connector event times as Date, supplied power and a nested cost.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Gson fills these fields without calling this constructor, so a key missing from the JSON leaves
 * its field null despite the non-null types.
 */
data class ChargingSessionOutput(
    @SerializedName("sessionId")
    val sessionId: Int,
    @SerializedName("chargingSessionStatus")
    val chargingSessionStatus: String,
    @SerializedName("chargingSessionPhase")
    val chargingSessionPhase: String,
    @SerializedName("connectorCode")
    val connectorCode: String,
    @SerializedName("requestStartTime")
    val requestStartTime: Date,
    @SerializedName("requestStopTime")
    val requestStopTime: Date,
    @SerializedName("connectorStartEventTime")
    val connectorStartEventTime: Date,
    @SerializedName("connectorStopEventTime")
    val connectorStopEventTime: Date,
    @SerializedName("suppliedPower")
    val suppliedPower: Double,
    @SerializedName("cost")
    val cost: Cost
) : Serializable
