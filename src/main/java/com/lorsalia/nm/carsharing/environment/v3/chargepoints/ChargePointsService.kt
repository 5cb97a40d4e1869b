/*
 * Pairs a ChargePointsApiService with its base URL in a BaseService, which ChargePointsRepository
 * unwraps through its service property.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import it.lynx.networking.BaseService

class ChargePointsService(service: ChargePointsApiService, baseUrl: String) :
    BaseService<ChargePointsApiService>(service, baseUrl)
