/*
 * A chosen place, known either by address alone or with coordinates. It is Parcelable through
 * @Parcelize, so it can be passed in a Bundle.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class Placemark : Parcelable {
    @Parcelize
    data class AddressOnly(
        val address: String
    ) : Placemark()

    @Parcelize
    data class AddressAndLocation(
        val address: String,
        val latitude: Double,
        val longitude: Double,
    ) : Placemark()
}

/**
 * The when is exhaustive over the sealed class, so a new subclass must be handled here before this
 * compiles.
 */
val Placemark.address: String
    get() = when (this) {
        is Placemark.AddressAndLocation -> address
        is Placemark.AddressOnly -> address
    }
