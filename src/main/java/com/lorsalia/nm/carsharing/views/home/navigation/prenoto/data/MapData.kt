package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.data

import com.lorsalia.nm.carsharing.beans.v3.AllBikesParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

import it.lynx.maps_core.bean.MapPosition

/**
 * What the map shows for one service type: the marker positions (pois) and the items behind them,
 * found again by the position of a tapped marker.
 *
 * @param parkingLots parking lots of a booking map, or of the rented car's areas
 * @param onDemandAreas the free-floating areas, drawn like parking lots
 * @param chargePoint every charge point of the charging map
 * @param connectorId the charge point of the user's running session, if any
 */
class MapData(
    val type: CarSharingType,
    val pois: List<MapPosition>,
    parkingLots: List<ParkingLotOutput>? = null,
    val vehicle: VehicleOutput? = null,
    onDemandAreas: List<ParkingLotOutput>? = null,
    val vehicles: List<VehicleOutput>? = null,
    val bikes: List<AllBikesParkingLotOutput>? = null,
    chargePoint: List<ChargePointsOutput>? = null,
    connectorId: ChargePointsOutput? = null,
    chargingSession: ChargingSessionOutput? = null,
    currentPersonalChargingSessionId: Long? = null
) {
    /**
     * When both are given, parkingLots wins and onDemandAreas is dropped; getParkingLot searches
     * only this list.
     */
    val parkingLots: List<ParkingLotOutput>? = parkingLots ?: onDemandAreas
    val chargePoints: List<ChargePointsOutput>? = chargePoint

    /** The charge point of the running session; null while no session runs. */
    val chargePoint: ChargePointsOutput? = connectorId
    val sessionResult: ChargingSessionOutput? = chargingSession
    val personalChargingID: Long? = currentPersonalChargingSessionId

    /**
     * Coordinates must be exactly equal doubles, so a marker matches only if it was built from the
     * same values. When two items share a position, the first wins.
     */
    fun getParkingLot(position: MapPosition): ParkingLotOutput? = parkingLots?.firstOrNull {
        it.referencePosition.lat.toDouble() == position.latitude && it.referencePosition.lng.toDouble() == position.longitude
    }

    /**
     * The vehicles list, when present, wins over the single vehicle even if it is empty.
     */
    fun getVehicle(position: MapPosition): VehicleOutput? = (vehicles ?: listOfNotNull(vehicle)).firstOrNull {
        it.currentStatus.position.latitude == position.latitude && it.currentStatus.position.longitude == position.longitude
    }

    fun getBike(position: MapPosition): AllBikesParkingLotOutput? = bikes?.firstOrNull {
        it.latitude == position.latitude && it.longitude == position.longitude
    }

    /**
     * Same exact match as the other lookups; null when the map has no charge points.
     */
    fun getColonnina(position: MapPosition): ChargePointsOutput? = chargePoints?.firstOrNull {
        it.locationLatitude == position.latitude && it.locationLongitude == position.longitude
    }
}
