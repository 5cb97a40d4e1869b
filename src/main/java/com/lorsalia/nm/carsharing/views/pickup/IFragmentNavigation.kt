/*
 * Fragment contract for allowing back; force-close on back defaults to false.
 */
package com.lorsalia.nm.carsharing.views.pickup

interface IFragmentNavigation {
    fun canGoBack(): Boolean
    fun forceCloseOnBack(): Boolean {
        return false
    }
}
