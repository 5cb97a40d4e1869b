/*
 * Drives the charging screen by asking an injected charge-point repository to start a charge or to
 * fetch all charging sessions. Results are re-posted through MediatorLiveData that the UI
 * observes. Both requests share one loading flag, which is set true before the request and false
 * when a result arrives. The repository must be injected before either request runs.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result

import javax.inject.Inject

class RicaricaViewModel : BaseViewModel<LorsaLiaApplication>() {

    /**
     * Nothing here sets or reads this, so callers own it.
     */
    var currentSession: ChargingSessionOutput? = null

    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    private val _loading = MediatorLiveData<Boolean>()
    fun loading(): LiveData<Boolean> = _loading

    private val _responseBody = MediatorLiveData<Result<Void>>()
    fun startChargingResponse(): MutableLiveData<Result<Void>> = _responseBody

    private val _sessionOutput = MediatorLiveData<Result<List<ChargingSessionOutput>>>()
    fun sessionOutput(): LiveData<Result<List<ChargingSessionOutput>>> = _sessionOutput


    fun forzaAvvioRicarica(connectorCode: String?) {
        // A null connector code does nothing: there is no loading flag and no request.
        if (connectorCode != null) {
            _loading.postValue(true)
            // Each call attaches another source, and earlier ones stay attached, so their later
            // emissions still post here.
            _responseBody.addSource(chargePointsRepository.startChargeForPersonalUsage(connectorCode)) { result ->
                _loading.postValue(false)
                _responseBody.postValue(result)
            }
        }
    }

    fun getActiveSession() {
        _loading.postValue(true)
        // Loading is cleared on every emission, whether the result succeeds or fails.
        _sessionOutput.addSource(chargePointsRepository.getAllChargingSessions()){ result ->
            _loading.postValue(false)
            _sessionOutput.postValue(result)
        }
    }
}
