package com.lorsalia.nm.carsharing.views.colonnine

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments

import it.lynx.architecture.viewmodel.BaseViewModel

class ColonnineViewModel : BaseViewModel<LorsaLiaApplication>() {

    var colonninaSelected: ChargePointsOutput? = null
    var sessionResult: ChargingSessionOutput? = null

    /**
     * True when the running personal session uses a connector of the selected charge point.
     */
    fun isSessionOnSelectedColonnina(): Boolean {
        // With no running session there is nothing to match, so no charge point counts as running
        // it.
        val connectorCode = sessionResult?.connectorCode ?: return false
        // No charge point selected, or one without connectors, also gives false.
        return colonninaSelected?.connectors?.any { it.connectorCode == connectorCode } == true
    }

    /**
     * A personal charge is stopped on the station that runs it and started on any other.
     */
    fun createColonninaArguments(): ColonninaArguments = ColonninaArguments(
        statoRicarica = if (isSessionOnSelectedColonnina()) StatoRicarica.STOP else StatoRicarica.START,
        colonnina = colonninaSelected,
        chargingType = ChargingType.PERSONAL
    )
}
