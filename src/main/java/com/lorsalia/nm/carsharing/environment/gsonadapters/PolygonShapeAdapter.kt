/*
 * Deserializes a GeoJSON-style geometry object into PolygonShape, keeping the type string and one
 * flat list of coordinate positions. read walks the object's fields. When it reaches
 * "coordinates", it picks how deep the nested arrays go from the type it has already read. It then
 * hands off to readPolygonArray or readMultiPolygonArray, and both of those collect positions
 * through readDoublesArray.
 */
package com.lorsalia.nm.carsharing.environment.gsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.lorsalia.nm.carsharing.beans.v3.PolygonShape
import com.lorsalia.nm.carsharing.utils.Logger

class PolygonShapeAdapter : TypeAdapter<PolygonShape>() {
    override fun write(writer: JsonWriter?, polygonShape: PolygonShape?) {
        Logger.debug("InfoTester","write adapter polygon shape")
    }

    override fun read(reader: JsonReader?): PolygonShape? {
        var type = ""
        var coordinates = ArrayList<ArrayList<Double>>()
        
        // With a null reader every step is skipped, and the result is PolygonShape("", empty
        // list).
        reader?.beginObject()

        while (reader?.hasNext() == true) {
            val fieldName = reader.nextName()
            
            when(fieldName){
                "type" -> type= reader.nextString()
                "coordinates" -> {
                    // This relies on "type" coming before "coordinates" in the JSON. If
                    // coordinates come first, type is still "" here, so they are skipped and the
                    // list stays empty.
                    when (type){
                        "Polygon" -> coordinates = readPolygonArray(reader)
                        "MultiPolygon" -> coordinates = readMultiPolygonArray(reader)
                        else -> reader.skipValue()
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader?.endObject()
        
        return PolygonShape(type,coordinates)
    }

    /**
     * Descends four array levels (polygons, rings, positions) and appends every position to one
     * list. Two polygons with one 4-point ring each yield 8 entries, and nothing marks where one
     * polygon ends.
     */
    private fun readMultiPolygonArray(reader: JsonReader) : ArrayList<ArrayList<Double>> {
        val polygonArray = ArrayList<ArrayList<Double>>()
        
        reader.beginArray()
        while (reader.hasNext()){
            reader.beginArray()
            while (reader.hasNext()){
                reader.beginArray()
                while (reader.hasNext()){
                    val lon = readDoublesArray(reader)
                    polygonArray.add(lon)
                }
                reader.endArray()
            }
            reader.endArray()
        }
        reader.endArray()
        return polygonArray
    }

    /**
     * Descends three levels (rings, positions). An outer ring of 5 points plus a hole of 4 points
     * gives 9 entries, with no marker between the rings.
     */
    private fun readPolygonArray(reader: JsonReader) : ArrayList<ArrayList<Double>> {
        val polygonArray = ArrayList<ArrayList<Double>>()
        
        reader.beginArray()
        while (reader.hasNext()){
            reader.beginArray()
            while (reader.hasNext()){
                val lon = readDoublesArray(reader)
                polygonArray.add(lon)
            }
            reader.endArray()
        }
        reader.endArray()
        return polygonArray
    }

    /**
     * Reads one position as a list of doubles. Its length is not checked, so positions with 2
     * values and with 3 values are both kept as read.
     */
    private fun readDoublesArray(reader: JsonReader) : ArrayList<Double> {
        val arr = ArrayList<Double>()

        reader.beginArray()
        while (reader.hasNext()){
            val value = reader.nextDouble()
            arr.add(value)
        }
        reader.endArray()
        return arr
    }

}
