/*
 * Pairs NotificationsApiService with a base URL; repositories reach the API through its service
 * property.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications

import it.lynx.networking.BaseService

class NotificationsService(service: NotificationsApiService, baseUrl: String) :
    BaseService<NotificationsApiService>(service, baseUrl)
