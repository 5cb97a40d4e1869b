/*
 * Loads the newest charging session of one connector for the end-of-charge screen, exposing a
 * loading flag and the session as LiveData.
 */
package com.lorsalia.nm.carsharing.views.colonnine.stop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result

import javax.inject.Inject

class TerminaRicaricaViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    private val _loading = MediatorLiveData<Boolean>()
    fun loading(): LiveData<Boolean> = _loading

    private val _sessionOutput = MediatorLiveData<ChargingSessionOutput?>()
    fun sessionOutput(): LiveData<ChargingSessionOutput?> = _sessionOutput

    /**
     * Posts the latest session on the given connector, or null when the list holds none or the
     * request fails.
     */
    fun getChargingSession(connectorCode: String?) {
        // postValue lets the call be made from any thread.
        _loading.postValue(true)
        // The repository's LiveData becomes a source of the session output. Intermediate statuses
        // are ignored; both success and error end the loading and post the connector's newest
        // session by requestStartTime.
        _sessionOutput.addSource(chargePointsRepository.getAllChargingSessions()) { result ->
            if (result.status == Result.Status.SUCCESS || result.status == Result.Status.ERROR) {
                _loading.postValue(false)
                _sessionOutput.postValue(result.data?.filter { it.connectorCode == connectorCode }?.maxByOrNull { it.requestStartTime })
            }
        }
    }
}
