/*
 * Lets a fragment choose which header rows and separator it shows.
 */
package com.lorsalia.nm.carsharing.components.toolbar

interface IHeaderFragment {
    fun showTopHeader(): Boolean
    fun showBottomHeader(): Boolean
    fun showSeparationView(): Boolean
}
