/*
 * Wraps AppAuth OpenID Connect login for the app: it fetches the provider configuration, starts a
 * browser SSO login or a password-grant login, and refreshes tokens. Every flow works on an
 * AuthState kept as JSON in SharedPref under KEY_AUTH_STATE, reloading it on each call and saving
 * it after each change. Token details are also copied to separate "shared_*" preference keys,
 * which the two calculate methods read back. A state that already holds a service configuration
 * must be saved before getAuthorizationRequest, doSsoLogin or doFormLogin run, because those calls
 * force-unwrap it.
 */
package com.lorsalia.nm.carsharing.sso

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log

import com.lorsalia.nm.carsharing.utils.Logger

import it.lynx.connect.extensions.DateExtension
import it.lynx.connect.utils.SharedPref

import java.util.Calendar
import java.util.Date

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

object OAuthManager {

    /**
     * loadAuthState, saveAuthState and deleteAuthState all use this key, so changing it orphans
     * any state that is already stored.
     */
    private const val KEY_AUTH_STATE = "OAuthManager.KEY_AUTH_STATE"
    private const val CLIEND_ID = "login"
    /**
     * The calling activity must check for this code in onActivityResult to pick up the result of
     * doSsoLogin.
     */
    const val SSO_AUTH_REQUEST_CODE = 105


    /**
     * Only reports the discovery result and stores nothing, so the caller must build an AuthState
     * from the configuration and saveAuthState it. If both arguments are null, neither callback
     * runs.
     */
    fun doAuthState(url: String, onSuccess: (AuthorizationServiceConfiguration) -> Unit, onFailure: (AuthorizationException) -> Unit) {
        AuthorizationServiceConfiguration.fetchFromUrl(Uri.parse(url), object: AuthorizationServiceConfiguration.RetrieveConfigurationCallback{
            override fun onFetchConfigurationCompleted(serviceConfiguration: AuthorizationServiceConfiguration?, ex: AuthorizationException?) {
                if (ex != null)
                    onFailure(ex)
                else if (serviceConfiguration != null)
                    onSuccess(serviceConfiguration)
            }

        })
    }

    /**
     * Builds an authorization-code request from the stored configuration. A null state or a
     * missing configuration throws a NullPointerException at the first line.
     */
    private fun getAuthorizationRequest(context: Context, authState: AuthState?, fromSSO: Boolean = false): AuthorizationRequest {
        val serviceConfig = authState?.authorizationServiceConfiguration!!
        val redirectUri = Uri.parse("com.lorsalia.smartmobility.stage://oauth/redirect")

        val authorizationRequestBuilder = AuthorizationRequest.Builder(
                serviceConfig,
                CLIEND_ID,
                ResponseTypeValues.CODE,
                redirectUri
        )
        // Only the SSO path looks at the stored token. The empty default means a missing key also
        // counts as "no token".
        if (fromSSO) {
            val token: String? = SharedPref.loadStringVariable(context, "shared_access_token", "")
            // Force the login prompt when no access token is stored yet
            if (token != null && token.isEmpty())
                authorizationRequestBuilder.setPrompt("login")
        }
        return authorizationRequestBuilder.build()
    }

    /**
     * Starts the login in the browser. The returned code still has to be exchanged, for example
     * through performTokenRequest, once the activity receives its result.
     */
    fun doSsoLogin(activity: Activity){
        val authState = this.loadAuthState(activity)
        val authRequest = getAuthorizationRequest(activity, authState, true)
        val authService = AuthorizationService(activity)

        val authIntent = authService.getAuthorizationRequestIntent(authRequest)
        activity.startActivityForResult(authIntent, SSO_AUTH_REQUEST_CODE)
    }

    /**
     * The state is loaded before the request so the response can be merged into it. The success
     * and error branches are checked separately rather than as if/else.
     */
    fun performTokenRequest(context: Context, tokenRequest: TokenRequest, onSuccess: () -> Unit, onDenied: (AuthorizationException) -> Unit){
        val service = AuthorizationService(context)
        val authState = this.loadAuthState(context)

        service.performTokenRequest(tokenRequest, object : AuthorizationService.TokenResponseCallback {
            override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, ex: AuthorizationException?) {
                if (tokenResponse!= null) {
                    authState?.update(tokenResponse, ex)
                    // The state is saved before createLoginToken and onSuccess, so callers that
                    // run in onSuccess, such as calculateExpiresIn, already see the new expiry.
                    saveAuthState(context, authState!!)
                    Log.d("OAuthManager_AuthState: ", "SSO access token received \n with Experiration Time: ${authState.accessTokenExpirationTime}")
                    createLoginToken(context, tokenResponse)
                    onSuccess()
                }
                if(ex != null) {
                    onDenied(ex)
                }
            }
        })
    }

    /**
     * Records an authorization response built from a fresh request on the stored state and saves
     * it, so the password-grant token response that follows can be merged into the same state.
     */
    private fun doAuthentication(context: Context) {
        val authState = this.loadAuthState(context)
        if(authState != null) {
            val response = AuthorizationResponse.Builder(getAuthorizationRequest(context, authState)).build()
            authState.update(response, null)
        }
        this.saveAuthState(context, authState!!)
    }

    /**
     * Sends the username and password as extra parameters of a "password" grant. doAuthentication
     * must run first, because performTokenRequest reloads the state from preferences.
     */
    fun doFormLogin(context: Context, username: String, password: String, onSuccess: () -> Unit, onDenied: (AuthorizationException) -> Unit) {
        val authState = this.loadAuthState(context)
        val serviceConfig = authState?.authorizationServiceConfiguration!!

        val tokenRequest = TokenRequest.Builder(serviceConfig, CLIEND_ID) // Client id
                .setGrantType("password")
                .setAdditionalParameters(mapOf(Pair("username", username), Pair("password", password)))
                .build()

        doAuthentication(context)

        performTokenRequest(context, tokenRequest, onSuccess, onDenied)
    }

    /**
     * Refreshes only when AppAuth reports that a refresh is needed; otherwise onSuccess runs at
     * once. After a successful refresh, only the state and the access token are stored again, not
     * the start time or the refresh expiry.
     */
    fun doRefrehToken(context: Context, onSuccess: () -> Unit, onFailure: (AuthorizationException) -> Unit) {
        val authState = this.loadAuthState(context)
        if (authState != null && authState.needsTokenRefresh) {
            authState.performActionWithFreshTokens(AuthorizationService(context), object: AuthState.AuthStateAction{
                override fun execute(accessToken: String?, idToken: String?, ex: AuthorizationException?) {
                    if (ex != null) {
                        onFailure(ex)
                    } else {
                        saveAuthState(context, authState)
                        SharedPref.saveVariable(context, "shared_access_token", accessToken)
                        onSuccess()
                    }
                }
            })
        } else {
            onSuccess()
        }
    }

    /**
     * Writes the start time in milliseconds. A missing "refresh_expires_in" is stored as 0, and a
     * value that is not numeric throws NumberFormatException.
     */
    internal fun createLoginToken(context: Context, tokenReponse: TokenResponse) {
        SharedPref.saveVariable(context, "shared_token_type", tokenReponse.tokenType)
        SharedPref.saveVariable(context, "shared_access_token", tokenReponse.accessToken)
        SharedPref.saveVariable(context, "shared_expires_start_time", Date().time)
        SharedPref.saveVariable(context, "shared_refresh_expires_in_token", tokenReponse.additionalParameters["refresh_expires_in"]?.toInt() ?: 0 )
    }

    fun saveAuthState(context: Context, authState: AuthState) {
        SharedPref.saveVariable(context, KEY_AUTH_STATE, authState.jsonSerializeString())
    }

    /**
     * Returns null when the key is absent or empty.
     */
    fun loadAuthState(context: Context): AuthState? {
        var authState: AuthState? = null
        val authStateString: String? = SharedPref.loadStringVariable(context, KEY_AUTH_STATE)
        if (authStateString != null && authStateString.length > 0) {
            authState = AuthState.jsonDeserialize(authStateString)
        }
        return authState
    }

    fun deleteAuthState(context: Context) {
        SharedPref.deleteVariable(context, KEY_AUTH_STATE)
    }

    /**
     * Gives the seconds left on the access token, for example an expiry 90,500 ms from now gives
     * 90. The result is negative once the token has expired, and it is a large negative value when
     * no state is stored, because the expiry then falls back to 0.
     */
    fun calculateExpiresIn(context: Context): Long {
        val accesTokenExpirationTime: Long = this.loadAuthState(context)?.accessTokenExpirationTime ?: 0L
        Logger.debug("InfoDev", "expiresIn ::: ${((accesTokenExpirationTime - System.currentTimeMillis()) / 1000)}")
        return (accesTokenExpirationTime - System.currentTimeMillis()) / 1000
    }

    /**
     * Adds the stored refresh lifetime in seconds to the login start time and subtracts the
     * current time. For example, a login 100 s ago with a lifetime of 1800 gives 1700.
     */
    fun calculateRefreshExpiresIn(context: Context): Long {
        val refreshExpiresInToken = SharedPref.loadIntVariable(context, "shared_refresh_expires_in_token", 0)
        val dateExpiredInToken = with(DateExtension) {
            Date(SharedPref.loadLongVariable(context, "shared_expires_start_time")).add(Calendar.SECOND, refreshExpiresInToken)
        }
        Logger.debug("InfoDev", "refreshExpiresIn ::: ${((dateExpiredInToken.time - System.currentTimeMillis()) / 1000)}")
        return (dateExpiredInToken.time- System.currentTimeMillis()) / 1000
    }
}
