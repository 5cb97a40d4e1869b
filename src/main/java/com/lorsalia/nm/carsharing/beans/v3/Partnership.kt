/*
 * Gson-read pairing of a Company and a Family, with uid set to KEY when built in code.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Partnership (
    var uid: Int = KEY,
    @SerializedName("company")
    val company: Company,
    @SerializedName("family")
    val family: Family,
) : Serializable {

    companion object {
        const val KEY = 1
    }
}
