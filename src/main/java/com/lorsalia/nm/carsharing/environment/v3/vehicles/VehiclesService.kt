/*
 * Pairs VehiclesApiService with its base URL through BaseService; the repository calls the API
 * through remoteSource.service.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles

import it.lynx.networking.BaseService

class VehiclesService(service: VehiclesApiService, baseUrl: String) :
    BaseService<VehiclesApiService>(service, baseUrl)
