package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.Manifest
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.signIn
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Signs in and stores what login stores for the map and booking screens (roles, settings,
 * dictionary, intermediate destinations); the user has allowed the location.
 */
fun logIn(app: LorsaLiaApplication, server: StandInServer) {
    signIn(app, server)
    // Each call is awaited, so its result is stored before the caller opens a screen that reads
    // it.
    app.saveRoles(DaggerFactory.getAccountRepository(app).getRoles().await().data)
    DaggerFactory.getEnvironmentSettingsRepository(app).getEnvironmentSettings().await()
    DaggerFactory.getAccountRepository(app).getAppDictionary().await()
    DaggerFactory.getIntermediateDestinationRepository(app).getAllIntermediateDestination().await()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
}
