/*
 * Binds NewMobilityViewModelFactory as the ViewModelProvider.Factory injected wherever a factory
 * is requested.
 */
package com.lorsalia.nm.carsharing.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelBuilderModule {
    @Binds
    abstract fun bindViewModelFactory(factory: NewMobilityViewModelFactory): ViewModelProvider.Factory
}
