/*
 * Holds a BikesApiService together with its base URL through BaseService.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes

import it.lynx.networking.BaseService

class BikesService (service: BikesApiService, baseUrl: String) :
    BaseService<BikesApiService>(service, baseUrl)
