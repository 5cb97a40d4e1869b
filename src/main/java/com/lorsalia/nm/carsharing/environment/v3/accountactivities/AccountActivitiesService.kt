/*
 * Ties the activities Retrofit API to its base URL by wrapping both in a BaseService.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import it.lynx.networking.BaseService

class AccountActivitiesService(service: AccountActivitiesApiService, baseUrl: String) : BaseService<AccountActivitiesApiService>(service,baseUrl) {
}
