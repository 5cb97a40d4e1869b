/*
 * Pairs an AppSettingsApiService with its base URL in BaseService, from which the repository reads
 * the service.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import it.lynx.networking.BaseService

class AppSettingsService (service: AppSettingsApiService, baseUrl: String) :
    BaseService<AppSettingsApiService>(service, baseUrl)
