/*
 * Dagger graph for the address search screen: the factory binds the application Context,
 * FindPlacemarkModule supplies the rest, and inject fills FindPlacemarkActivity. The @Singleton
 * bindings live as long as this component instance.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di

import android.content.Context
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkActivity
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [FindPlacemarkModule::class])
interface FindPlacemarkComponent {

    fun inject(activity: FindPlacemarkActivity)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance applicationContext: Context): FindPlacemarkComponent
    }
}
