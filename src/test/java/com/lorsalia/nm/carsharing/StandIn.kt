package com.lorsalia.nm.carsharing

import android.os.Looper
import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.sso.OAuthManager
import it.lynx.networking.Result
import net.openid.appauth.AuthState
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Lets the main looper run until [done] holds: the app's network calls finish on other threads. */
fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** The first result of a repository call that is not loading or the database's copy. */
fun <T> LiveData<Result<T>>.await(): Result<T> {
    var last: Result<T>? = null
    observeForever { last = it }
    idleUntil { last?.status == Result.Status.SUCCESS || last?.status == Result.Status.ERROR }
    return last!!
}

/** Signs in with the stand-in user's password as the splash and login screens do, through OAuthManager. */
fun signIn(app: LorsaLiaApplication, server: StandInServer, password: String = server.data.getAsJsonObject("user")["password"].asString) {
    var done = false
    OAuthManager.doAuthState(server.data.getAsJsonObject("appSettings")["openidConfigurationUrl"].asString,
        { OAuthManager.saveAuthState(app, AuthState(it)); done = true }, { throw it })
    idleUntil { done }
    done = false
    OAuthManager.doFormLogin(app, server.account["email"].asString, password, { done = true }, { throw it })
    idleUntil { done }
}
