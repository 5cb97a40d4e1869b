/*
 * Holds the charging flow's selected station, which must be set before it is read, and an optional
 * connector code.
 */
package com.lorsalia.nm.carsharing.views.colonnine.start

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments

import it.lynx.architecture.viewmodel.BaseViewModel

class ChargingSessionViewModel: BaseViewModel<LorsaLiaApplication>() {

    lateinit var colonninaSelected: ColonninaArguments
    var connectorCodeSelected: String? = null

}
