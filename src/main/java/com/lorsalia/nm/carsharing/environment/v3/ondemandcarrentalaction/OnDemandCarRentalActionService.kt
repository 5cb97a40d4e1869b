/*
 * Pairs OnDemandCarRentalActionApiService with a base URL; callers use it through the service
 * property.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import it.lynx.networking.BaseService

class OnDemandCarRentalActionService(service: OnDemandCarRentalActionApiService, baseUrl: String) :
    BaseService<OnDemandCarRentalActionApiService>(service, baseUrl)
