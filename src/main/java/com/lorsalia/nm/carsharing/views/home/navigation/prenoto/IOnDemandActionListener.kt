/*
 * Callbacks a listener implements for pre-pickup, pickup, drop-off and close actions.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

interface IOnDemandActionListener {

    fun onPrePickUp()
    fun onPickUp()
    fun onDropOff()
    fun close()
}
