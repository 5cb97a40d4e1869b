/*
 * Asks the injected ChargePointsRepository to stop a charge and exposes the outcome as LiveData.
 * stopChargingSession picks the repository call by ChargingType and hands the task and
 * responseBody to bindObserver. chargePointsRepository is lateinit, so it must be injected before
 * any stop call.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result

import javax.inject.Inject

class ProceduraRicaricaViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    private val responseBody = MediatorLiveData<Result<Void>>()

    /**
     * Returns the same MediatorLiveData instance as responseBody, typed as MutableLiveData.
     */
    val stopChargingResponse: MutableLiveData<Result<Void>>
        get() = responseBody

    /**
     * Any chargingType other than PERSONAL or CARSHARING, including null, does nothing. A PERSONAL
     * request with a null connectorCode also does nothing. In both cases stopChargingResponse is
     * left unchanged.
     */
    fun stopChargingSession(connectorCode: String?, chargingType: ChargingType?) {
        when (chargingType) {
            ChargingType.PERSONAL -> {
                // A personal charge can only be stopped on a known connector
                connectorCode?.let {
                    val task = chargePointsRepository.stopChargeForPersonalUsage(it)
                    bindObserver(responseBody, task)
                }
            }
            ChargingType.CARSHARING -> {
                // The carsharing stop takes no connector, so connectorCode is not used here.
                val task = chargePointsRepository.stopChargeForCarsharingUsage()
                bindObserver(responseBody, task)
            }
            else -> Unit
        }
    }
}
