package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each door state arrives as a raw string from the JSON, with no validation or enum mapping here.
 * Gson bypasses Kotlin null checks, so an absent key can still yield null despite the non-null
 * type.
 */
data class DoorStatusBean(

        /**
         * Porta conducente aperta/chiusa
         */
        @SerializedName("stsDoorDrv")
        val stsDoorDrv: String,

        /**
         * Porta posteriore destra aperta/chiusa
         */
        @SerializedName("stsDoorRHR")
        val stsDoorRHR: String,

        /**
         * Porta passeggero aperta/chiusa
         */
        @SerializedName("stsDoorPsng")
        val stsDoorPsng: String,

        /**
         * Porta posteriore sinistra aperta/chiusa
         */
        @SerializedName("stsDoorLHR")
        val stsDoorLHR: String,

        /**
         * Portellone posteriore aperto/chiuso
         */
        @SerializedName("stsDoorRHatch")
        val stsDoorRHatch: String

) : Serializable
