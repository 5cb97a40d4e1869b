/*
 * Pairs OpenIDConfigurationApiService with a base URL for repository use through its service
 * property.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid

import it.lynx.networking.BaseService

class OpenIDConfigurationService(service: OpenIDConfigurationApiService, baseUrl: String):
    BaseService<OpenIDConfigurationApiService>(service, baseUrl)
