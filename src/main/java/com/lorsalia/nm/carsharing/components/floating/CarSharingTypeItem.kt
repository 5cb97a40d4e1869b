/*
 * Pairs a car-sharing type with a mutable flag that marks it as selected.
 */
package com.lorsalia.nm.carsharing.components.floating

import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

class CarSharingTypeItem(
    val type: CarSharingType,
    var selected: Boolean
)
