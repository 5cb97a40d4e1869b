/*
 * Pairs a NoNetworkService.WSCall with its input text; id is declared in the body, so equals and
 * hashCode ignore it.
 */
package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.services.NoNetworkService

import java.io.Serializable

data class WSCallItem(
    val wsCall: NoNetworkService.WSCall,
    var dataInput: String) :Serializable {
    var id : Int = 0
}
