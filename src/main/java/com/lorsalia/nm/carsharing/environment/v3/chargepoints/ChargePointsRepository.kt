/*
 * Exposes charge-point listings, charging sessions, and start and stop commands as
 * LiveData<Result<...>>. Every method builds a new anonymous NetworkBoundResource whose createCall
 * forwards to one ChargePointsApiService endpoint through the cast remoteSource.service. In every
 * wrapper, shouldFetch returns true, loadFromDb returns null and saveCallResult is empty, so this
 * class writes nothing locally. The start and stop methods are typed Void, so a successful result
 * carries no payload.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

/**
 * The only state is the injected application and service, so repeated calls share nothing except
 * these two references.
 */
class ChargePointsRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: ChargePointsService
) {

    fun getChargePoints(): LiveData<Result<List<ChargePointsOutput>>> =
        object : NetworkBoundResource<List<ChargePointsOutput>>(application) {
            // This throws ClassCastException if remoteSource wraps some other service type; the
            // same cast repeats in every method below.
            override suspend fun createCall(): Response<List<ChargePointsOutput>> =
                (remoteSource.service as ChargePointsApiService).getChargePoints()

            // Nothing is written back, so the fetched list is not persisted by this repository.
            override fun saveCallResult(item: List<ChargePointsOutput>) {}
            override fun shouldFetch(data: List<ChargePointsOutput>?): Boolean = true
            override fun loadFromDb(): List<ChargePointsOutput>? = null
        }.asLiveData()

    fun getAllChargingSessions(): LiveData<Result<List<ChargingSessionOutput>>> =
        object : NetworkBoundResource<List<ChargingSessionOutput>>(application) {
            override suspend fun createCall(): Response<List<ChargingSessionOutput>> =
                (remoteSource.service as ChargePointsApiService).getAllChargingSessions()

            override fun saveCallResult(item: List<ChargingSessionOutput>) {}
            override fun shouldFetch(data: List<ChargingSessionOutput>?): Boolean = true
            override fun loadFromDb(): List<ChargingSessionOutput>? = null
        }.asLiveData()

    /**
     * The id is passed straight into the session path, with no check that it is positive.
     */
    fun getChargingSessionById(id: Int): LiveData<Result<ChargingSessionOutput>> =
        object : NetworkBoundResource<ChargingSessionOutput>(application) {
            override suspend fun createCall(): Response<ChargingSessionOutput> =
                (remoteSource.service as ChargePointsApiService).getChargingSessionById(id)

            override fun saveCallResult(item: ChargingSessionOutput) {}
            override fun shouldFetch(data: ChargingSessionOutput?): Boolean = true
            override fun loadFromDb(): ChargingSessionOutput? = null
        }.asLiveData()

    /**
     * Start a Charge session for personal usage
     * @param code Unique code of charging connector
     */
    fun startChargeForPersonalUsage(code: String): LiveData<Result<Void>> =
        object : NetworkBoundResource<Void>(application) {
            override suspend fun createCall(): Response<Void> =
                (remoteSource.service as ChargePointsApiService).startChargeForPersonalUsage(code)

            // A Void response has no usable body, so there is nothing to save.
            override fun saveCallResult(item: Void) {}
            override fun shouldFetch(data: Void?): Boolean = true
            override fun loadFromDb(): Void? = null
        }.asLiveData()

    /**
     * Car-sharing usage maps to the startChargeForRental endpoint under carsharing/chargepoints,
     * and the connector code is its only input.
     */
    fun startChargeForCarsharingUsage(code: String): LiveData<Result<Void>> =
        object : NetworkBoundResource<Void>(application) {
            override suspend fun createCall(): Response<Void> =
                (remoteSource.service as ChargePointsApiService).startChargeForRental(code)

            override fun saveCallResult(item: Void) {}
            override fun shouldFetch(data: Void?): Boolean = true
            override fun loadFromDb(): Void? = null
        }.asLiveData()

    /**
     * Stop a Charge session for an active rental
     */
    fun stopChargeForCarsharingUsage(): LiveData<Result<Void>> =
        object : NetworkBoundResource<Void>(application) {
            // No connector code is needed, because stopChargeForRental targets the current
            // session, whereas stopChargeForPersonalUsage names the connector.
            override suspend fun createCall(): Response<Void> =
                (remoteSource.service as ChargePointsApiService).stopChargeForRental()

            override fun saveCallResult(item: Void) {}
            override fun shouldFetch(data: Void?): Boolean = true
            override fun loadFromDb(): Void? = null
        }.asLiveData()

    /**
     * Stop a Charge session for personal usage
     */
    fun stopChargeForPersonalUsage(code: String): LiveData<Result<Void>> =
        object : NetworkBoundResource<Void>(application) {
            // This needs the connector code, the same kind of value passed to
            // startChargeForPersonalUsage.
            override suspend fun createCall(): Response<Void> =
                (remoteSource.service as ChargePointsApiService).stopChargeForPersonalUsage(code)

            override fun saveCallResult(item: Void) {}
            override fun shouldFetch(data: Void?): Boolean = true
            override fun loadFromDb(): Void? = null
        }.asLiveData()
}
