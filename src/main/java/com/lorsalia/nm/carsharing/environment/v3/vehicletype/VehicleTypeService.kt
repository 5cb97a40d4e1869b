/*
 * Binds the vehicle-type API interface to its base URL through BaseService.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import it.lynx.networking.BaseService

class VehicleTypeService(service: VehicleTypeApiService, baseUrl: String)
    : BaseService<VehicleTypeApiService>(service, baseUrl)
