package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike CurrentVehicleStatus, fuel levels are Int here and the bean adds key, engine-block,
 * ignition, battery and door fields. DoorStatusBean must also be Serializable for this bean to
 * pass through Java serialization.
 */
data class CurrentVehicleStatusBean(

        /**
         * Coordinata in gradi decimali geografica
         */
        @SerializedName("latitude")
        val latitude: Double,

        /**
         * Coordinata in gradi decimali geografica
         */
        @SerializedName("longitude")
        val longitude: Double,

        /**
         * Precisione posizione stimata
         */
        @SerializedName("accuracy")
        val accuracy: Double,

        /**
         * Percentuale del serbatoio carburante
         */
        @SerializedName("fuelLevel")
        val fuelLevel: Int,

        /**
         * Percentuale alternativo al carburante stimato (es. gas, GNC)
         */
        @SerializedName("alternativeFuelLevel")
        val alternativeFuelLevel: Int,

        /**
         * Contachilometri and stato corrente
         */
        @SerializedName("odometer")
        val odometer: Long,

        /**
         * Range stimato in chilometri
         * unità di misura: KM
         */
        @SerializedName("rangeKm")
        val rangeKm: Long,

        /**
         * Indicatore che indica la presenza della chiave nel veicolo
         * true: a bordo
         * false: non a bordo
         */
        @SerializedName("keyOnBoard")
        val keyOnBoard: Boolean,

        /**
         * Indicatore che notifica la presenza del comando di blocco dell'accensione
         */
        @SerializedName("blockEngine")
        val blockEngine: Boolean,

        /**
         * Indicatore di veicolo acceso
         */
        @SerializedName("isOn")
        val isOn: Boolean,

        /**
         * Livello di carica della batteria
         */
        @SerializedName("batteryLevel")
        val batteryLevel: Long,
        /**
         * Stato delle porte del veicolo
         */
        @SerializedName("doorsStatus")
        val doorsStatus: DoorStatusBean
) : Serializable
