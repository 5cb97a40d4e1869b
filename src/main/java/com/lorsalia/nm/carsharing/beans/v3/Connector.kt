/*
 * Gson-mapped connector state: status, its timestamp, connector code and error code, all as
 * strings.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * statusTimestamp stays a raw String; no date parsing happens here.
 */
data class Connector(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusTimestamp")
    val statusTimestamp: String,
    @SerializedName("connectorCode")
    val connectorCode: String,
    @SerializedName("errorCode")
    val errorCode: String
): Serializable
