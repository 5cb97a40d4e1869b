/*
 * Dagger builds a FeedbackRepository from an AppComponent and a FeedbackServiceModule, both passed
 * in through the builder, and make() returns that repository.
 */
package com.lorsalia.nm.carsharing.environment.feedback

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Dagger component that exposes methods to obtain a FeedbackRepository.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [FeedbackServiceModule::class])
interface FeedbackRepositoryComponent {
	fun make(): FeedbackRepository

	@Component.Builder
	interface Builder {
		fun appComponent(appComponent: AppComponent): Builder
		/**
		 * Required, because the module takes a Context and Dagger cannot create it on its own, so
		 * build() throws if this is not set.
		 */
		fun appModule(module: FeedbackServiceModule): Builder
		fun build(): FeedbackRepositoryComponent
	}
}
