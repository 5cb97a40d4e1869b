package com.lorsalia.nm.carsharing.views.pickup

import com.lorsalia.nm.carsharing.views.dropoff.DropOffViewModel

/**
 * The pickup flow shares the drop-off flow's state (settings, dictionary, arguments, Bluetooth
 * token); it adds the connector code its host hands to the charging screens.
 */
class PickUpViewModel : DropOffViewModel() {
    /**
     * Null until the pickup host sets it.
     */
    var connectorCode: String? = null
}
