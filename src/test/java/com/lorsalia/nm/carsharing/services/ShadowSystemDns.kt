package com.lorsalia.nm.carsharing.services

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.InetAddress
import java.net.UnknownHostException
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's name lookup, as OkHttp asks it (its system DNS): with no network, as Robolectric's
 * ConnectivityManager reports it, no name resolves, and the app's calls fail as they do on a phone
 * offline. Robolectric's network state does not reach the JVM's sockets by itself.
 */
@Implements(className = "okhttp3.Dns\$Companion\$DnsSystem", isInAndroidSdk = false)
class ShadowSystemDns {

    /**
     * Replaces OkHttp's system lookup for every host while this shadow is configured.
     */
    @Implementation
    protected fun lookup(hostname: String): List<InetAddress> {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // No active network gives null capabilities, and != true counts that as offline too.
        if (connectivity.getNetworkCapabilities(connectivity.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true)
            // The exception OkHttp gets offline, so callers take their usual error path.
            throw UnknownHostException("Unable to resolve host \"$hostname\": No address associated with hostname")
        // Online, names resolve through the JVM as they would without the shadow.
        return InetAddress.getAllByName(hostname).toList()
    }
}
