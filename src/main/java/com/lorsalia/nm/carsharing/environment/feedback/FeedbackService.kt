package com.lorsalia.nm.carsharing.environment.feedback

import it.lynx.networking.BaseService

/**
 * Retrofit service implementation for Feedback calls.
 */
class FeedbackService(service: FeedbackApiService, baseUrl: String) : BaseService<FeedbackApiService>(service, baseUrl)
