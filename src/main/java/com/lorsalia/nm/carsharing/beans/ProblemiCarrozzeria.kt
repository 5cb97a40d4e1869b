/*
 * Six flags marking body areas: front, sides and rear, each left and right.
 */
package com.lorsalia.nm.carsharing.beans

data class ProblemiCarrozzeria(
        val frontLeft: Boolean,
        val frontRight: Boolean,
        val leftSide: Boolean,
        val rightSide: Boolean,
        val rearLeft: Boolean,
        val rearRight: Boolean
)
