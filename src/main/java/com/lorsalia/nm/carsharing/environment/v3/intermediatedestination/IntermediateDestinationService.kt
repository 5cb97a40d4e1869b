package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import it.lynx.networking.BaseService

/**
 * Pairs the destination API with its base URL.
 */
class IntermediateDestinationService(service: IntermediateDestinationApiService, baseUrl: String) :
    BaseService<IntermediateDestinationApiService>(service, baseUrl)
