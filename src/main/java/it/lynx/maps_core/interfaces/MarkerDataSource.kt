/*
 * Supplies markers by integer position: a location, optional title, optional bitmap or resource
 * icon and visibility for each, plus a count and an optional polygon shape not tied to any
 * position.
 */
package it.lynx.maps_core.interfaces

import android.graphics.Bitmap
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape

interface MarkerDataSource {
    fun getLocationForPosition(position: Int): MapPosition
    fun getTitleForPosition(position: Int): String?
    fun getIconBitmapForPosition(position: Int): Bitmap?
    fun getIconResourceForPosition(position: Int): Int?
    fun isVisible(position: Int): Boolean
    fun count(): Int
    fun getPolygonCoordinates(): PolygonMapShape?
}
