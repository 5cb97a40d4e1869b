/*
 * Maps two enum constants to the upper-case string each holds in direction.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number

enum class Directions(val direction: String) {
    vehicleIssues("VEHICLE_ISSUES"),
    rentalFeedback("RENTAL_FEEDBACK")
}
