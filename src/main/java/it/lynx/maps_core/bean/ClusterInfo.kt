/*
 * Holds two integers, min and icon, as an immutable data class.
 */
package it.lynx.maps_core.bean

data class ClusterInfo(val min: Int, val icon: Int)
