/*
 * Pairs the Retrofit AccountApiService with its base URL for AccountRepository.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import it.lynx.networking.BaseService

class AccountService(service: AccountApiService, baseUrl: String) : BaseService<AccountApiService?>(service, baseUrl)
