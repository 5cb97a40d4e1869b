/*
 * Creates ViewModels from a Dagger-built map of provider entries keyed by class, so each
 * ViewModel's dependencies come from the graph.
 */
package com.lorsalia.nm.carsharing.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class NewMobilityViewModelFactory @Inject constructor(
        private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries an exact key first, then the first entry whose key is a subclass of the requested
        // class. Map order decides the winner when several match. No match throws
        // IllegalArgumentException.
        val creator: Provider<out ViewModel> = creators[modelClass]
                ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("Unknown model class: $modelClass")
        try {
            return creator.get() as T

        } catch (e: Exception) {
            // Any failure inside the provider reaches the caller wrapped in RuntimeException.
            throw RuntimeException(e)
        }

    }
}
