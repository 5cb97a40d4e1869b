package com.lorsalia.nm.carsharing.views.colonnine

/**
 * Who pays for a charge: the user at a public charge point, or the car-sharing service while a
 * shared electric car is dropped off or picked up.
 */
enum class ChargingType {
    /**
     * Declaration order sets ordinal(); append new types after these two.
     */
    PERSONAL,
    CARSHARING
}
