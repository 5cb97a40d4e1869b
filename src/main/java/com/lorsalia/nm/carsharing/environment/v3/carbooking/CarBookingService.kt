/*
 * Pairs a CarBookingApiService with its base URL through BaseService, adding no members.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking

import it.lynx.networking.BaseService

class CarBookingService(service: CarBookingApiService, baseUrl: String) :
    BaseService<CarBookingApiService>(service, baseUrl)
