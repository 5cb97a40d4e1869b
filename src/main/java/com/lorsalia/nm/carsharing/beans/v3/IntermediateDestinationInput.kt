/*
 * A named intermediate stop with coordinates; JSON keys follow property names.
 */
package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

data class IntermediateDestinationInput(
    val name: String,
    val coordinates: Coordinates
): Serializable
