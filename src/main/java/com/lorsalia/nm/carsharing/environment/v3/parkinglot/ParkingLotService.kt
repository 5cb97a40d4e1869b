/*
 * Pairs ParkingLotApiService with its base URL through BaseService; the repository reaches the API
 * as remoteSource.service.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import it.lynx.networking.BaseService

class ParkingLotService(service: ParkingLotApiService, baseUrl: String) :
    BaseService<ParkingLotApiService>(service, baseUrl)
