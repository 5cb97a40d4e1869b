/*
 * Pairs a CarBookingActionApiService with its base URL in a BaseService, which the repository
 * reads through its service property.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import it.lynx.networking.BaseService

class CarBookingActionService(service: CarBookingActionApiService, baseUrl: String) : BaseService<CarBookingActionApiService>(service, baseUrl)
