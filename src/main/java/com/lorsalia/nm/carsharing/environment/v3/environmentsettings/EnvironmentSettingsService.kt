package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import it.lynx.networking.BaseService

/**
 * Binds the Retrofit interface to a base URL. Callers cast service back to the concrete API
 * type.
 */
class EnvironmentSettingsService(service: EnvironmentSettingsApiService, baseUrl: String) :
    BaseService<EnvironmentSettingsApiService>(service, baseUrl)
