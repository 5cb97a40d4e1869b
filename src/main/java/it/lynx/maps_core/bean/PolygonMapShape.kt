/*
 * Groups polygon parts with shared stroke and fill styling. Colours default to 0 and the stroke
 * width defaults to 1f.
 */
package it.lynx.maps_core.bean

data class PolygonMapShape(
    var polygonShapeList: MutableList<PolygonShape> = ArrayList(),
    var strokeColor: Int = 0,
    var fillColor: Int = 0,
    var strokeWidth: Float = 1f
) {
    /**
     * Stores the same coordinates list object it is given, so later changes to that list show up
     * in the shape.
     */
    fun add(type: String, coordinates: ArrayList<ArrayList<Double>>) {
        polygonShapeList.add(PolygonShape(type, coordinates))
    }
}
