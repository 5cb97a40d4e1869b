/*
 * Provides a scoped Context and a FeedbackService built from the environment that
 * NewMobilityEnvironmentFactory returns for this context and the name "development".
 */
package com.lorsalia.nm.carsharing.environment.feedback

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

/**
 * Module class used to create a default FeedbackService.
 */
@Module
class FeedbackServiceModule(private val context: Context) {
	@Provides
	@ServiceScope
	fun providesApplicationContext(): Context {
		return context
	}

	@Provides
	fun createFeedbackService(): FeedbackService {
		// Unscoped, so each injection builds a new FeedbackService; the API service and the base
		// URL come from two separate getEnvironment calls.
		return FeedbackService(
				NewMobilityEnvironmentFactory.getEnvironment(context, "development").createFeedbackApiService(),
				NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint())
	}

}
