/*
 * Builds Retrofit clients for the carsharing API, most of them rooted at endpoint() plus the v3
 * path. Authenticated clients get three hooks: addBearerAuthorization stamps each request with the
 * stored token type and access token; an OkHttp authenticator refreshes tokens through the saved
 * AppAuth state and retries; and a Gson reads UTC dates and polygon shapes. The two hooks share
 * state through SharedPref. The authenticator saves a refreshed access token there, and
 * addBearerAuthorization reads it again on every request. Factories given only a URL and a class
 * skip all three hooks.
 */
package com.lorsalia.nm.carsharing.environment

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.lorsalia.nm.carsharing.beans.v3.PolygonShape
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackApiService
import com.lorsalia.nm.carsharing.environment.gsonadapters.PolygonShapeAdapter
import com.lorsalia.nm.carsharing.environment.v3.account.AccountApiService
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesApiService
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsApiService
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesApiService
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenApiService
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingApiService
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionApiService
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsApiService
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsApiService
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationApiService
import com.lorsalia.nm.carsharing.environment.v3.notifications.NotificationsApiService
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionApiService
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationApiService
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotApiService
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesApiService
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeApiService
import com.lorsalia.nm.carsharing.sso.OAuthManager

import it.lynx.connect.utils.SharedPref
import it.lynx.environment.Environment
import it.lynx.networking.BaseService.Companion.buildRetrofitEndpoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CompletableFuture

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The Context is used for SharedPref reads and writes, for the error broadcast and for
 * AuthorizationService. The class is open, so a subclass can override endpoint(), and every
 * factory built on endpoint() follows it.
 */
open class DevEnvironment constructor(private val context: Context) : Environment {

    /**
     * The system property carsharing.endpoint points runs and tests at another server.
     */
    override fun endpoint(): String = System.getProperty("carsharing.endpoint", "https://smartmobility.example/")
    override fun environmentName() = "development"

    /**
     * Sends requests with the stored bearer header, retries a refused request through
     * createAuthenticator, and parses bodies with the UTC date Gson.
     */
    fun createAccountApiServiceRetrofit(): AccountApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3, AccountApiService::class.java, false,
            { request ->
                addBearerAuthorization(request)
            },
            { createAuthenticator() },
            { createGson() })
    }

    /**
     * Built without header, authenticator or Gson hooks, so its requests carry no stored token.
     * Its responses also skip the Date and PolygonShape adapters from createGson. The
     * notifications factory below is built the same way.
     */
    fun createAppSettingsApiService(): AppSettingsApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3, AppSettingsApiService::class.java, false)
    }

    fun createNotificationsApiService(): NotificationsApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3, NotificationsApiService::class.java, false)
    }

    fun createAccountActivitiesApiService(): AccountActivitiesApiService {
        return buildRetrofitEndpoint(
            endpoint() + API_V3,
            AccountActivitiesApiService::class.java,
            false,
            { request ->
                addBearerAuthorization(request)
            },
            { createAuthenticator() },
            { createGson() })
    }

    /**
     * Uses the same three hooks as the account service, like every authenticated factory that
     * follows.
     */
    fun createVehicleTypeApiService(): VehicleTypeApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3,VehicleTypeApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    fun createParkingLotApiService(): ParkingLotApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3,ParkingLotApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    fun createCarBookingApiService(): CarBookingApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3,CarBookingApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    fun createCarBookingActionApiService(): CarBookingActionApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3,CarBookingActionApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    fun createOnDemandCarRentalActionApiService(): OnDemandCarRentalActionApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3,OnDemandCarRentalActionApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    fun createBluetoothTokenApiService(): BluetoothTokenApiService {
        return buildRetrofitEndpoint(
            endpoint() + API_V3,
            BluetoothTokenApiService::class.java,
            false,
            { request ->
                addBearerAuthorization(request)
            },
            { createAuthenticator() },
            { createGson() })
    }


    fun createIntermediateDestinationApiService(): IntermediateDestinationApiService{
        return buildRetrofitEndpoint(endpoint() + API_V3,IntermediateDestinationApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    fun createChargePointsApiService(): ChargePointsApiService{
        return buildRetrofitEndpoint(endpoint() + API_V3,ChargePointsApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    fun createVehiclesApiService(): VehiclesApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3,VehiclesApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }


    /**
     * OkHttp calls authenticate when the server refuses a request for lack of authentication. A
     * returned Request is sent as the retry, and null gives the failed response back to the
     * caller. A fresh AuthorizationService is created for each call.
     */
    private fun createAuthenticator() = object : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            // performActionWithFreshTokens reports through a callback, and this future turns that
            // into a return value. Every branch of the callback completes it.
            val future = CompletableFuture<Request?>()
            // With no saved AppAuth state there is nothing to refresh, so the refused response is
            // returned as is.
            val authState = OAuthManager.loadAuthState(context) ?: return null
            authState.performActionWithFreshTokens(
                AuthorizationService(context),
                object : AuthState.AuthStateAction {
                    override fun execute(
                        accessToken: String?,
                        idToken: String?,
                        ex: AuthorizationException?
                    ) {

                        // Network and server errors count as temporary and fall through to the
                        // retry branch. Any other error is taken to mean the session is no longer
                        // valid.
                        if (ex != null && ex.code != AuthorizationException.GeneralErrors.NETWORK_ERROR.code && ex.code != AuthorizationException.GeneralErrors.SERVER_ERROR.code) {
                            // Receivers registered for this action are told the token is invalid.
                            // Both extras carry the same value.
                            val intent = Intent("SERVER_ERROR_ACTION")
                            intent.putExtra("SERVER_ERROR_CODE", "invalid_token")
                            intent.putExtra("SERVER_ERROR_DESCRIPTION", "invalid_token")
                            context.sendBroadcast(intent)
                            // Null stops OkHttp from retrying after the invalid-token broadcast.
                            future.complete(null)

                        } else {
                            // Read from the same key addBearerAuthorization uses, so the retried
                            // header has the same form as the original.
                            val tokenType =
                                SharedPref.loadStringVariable(context, "shared_token_type", "")
                            // Give up when the failed request already carried this token
                            if (response.request.header("Authorization") == "$tokenType $accessToken") {
                                // A CompletableFuture takes only its first value, so the
                                // complete(request) below is then ignored and null is returned.
                                // For example, if the failed request sent "Bearer abc" and the
                                // token is still "abc", the retry is dropped. The access token is
                                // still saved.
                                future.complete(null)
                            }
                            // The refreshed token is saved so later requests built by
                            // addBearerAuthorization send it instead of the old one; a failed
                            // refresh has none and keeps the stored one.
                            accessToken?.let { SharedPref.saveVariable(context, "shared_access_token", it) }
                            // header() replaces the Authorization value already on the failed
                            // request instead of adding a second one.
                            val request = response.request.newBuilder()
                                .header("Authorization", "$tokenType $accessToken")
                                .build()
                            future.complete(request)
                        }
                    }
                })
            // Blocks OkHttp's calling thread until the callback above has completed the future.
            return future.get()
        }
    }

    /**
     * Each call builds a new Gson with its own formatter, shared only by the two Date adapters of
     * that instance.
     */
    private fun createGson(): Gson {
        // Dates are in this pattern; the trailing Z marks them as UTC, so they are read and
        // written in UTC, whatever the phone's time zone.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // SimpleDateFormat is not thread-safe, so both adapters lock on the shared formatter.
        // Parallel calls through one Gson then take turns instead of corrupting its state.
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> synchronized(utc) { utc.parse(json.asString) } })
            .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(synchronized(utc) { utc.format(date) }) })
            .registerTypeAdapter(PolygonShape::class.java, PolygonShapeAdapter())
            .create()
    }

    /**
     * Reads the token type and access token on every call, so a token saved by the authenticator
     * applies to the next request. The headers are added, not set, so any Content-Type or
     * Authorization already on the request stays beside the new ones.
     */
    private fun addBearerAuthorization(chain: Request): Request{
        val bearerToken = SharedPref.loadStringVariable(context, "shared_access_token", "")
        val tokenType = SharedPref.loadStringVariable(context, "shared_token_type", "")
        val headers = chain.headers.newBuilder()
            .add("Content-Type", "application/json")
            .add("Authorization", "$tokenType $bearerToken").build()

        val request = chain.newBuilder()
            .headers(headers).build()

        return request
    }

    /**
     * Same authenticated setup as the other v3 services.
     */
    fun createEnvironmentSettingsApiService(): EnvironmentSettingsApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3,EnvironmentSettingsApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    fun createBikesApiService(): BikesApiService{
        return buildRetrofitEndpoint(endpoint() + API_V3,BikesApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    /**
     * Uses the same interface as createBikesApiService but is rooted at endpoint() without API_V3.
     * Its relative paths therefore resolve against the server root.
     */
    fun createBikeApiService(): BikesApiService{
        return buildRetrofitEndpoint(endpoint(),BikesApiService::class.java, false,
            { request -> addBearerAuthorization(request) },
            { createAuthenticator() },
            { createGson() })
    }

    /**
     * The caller supplies the base URL, and no token, authenticator or custom Gson is attached.
     * Retrofit requires that base URL to end in a slash.
     */
    fun createOpenIDConfigurationApiService(baseUrl: String): OpenIDConfigurationApiService {
        return buildRetrofitEndpoint(baseUrl, OpenIDConfigurationApiService::class.java, false)
    }

    /**
     * Feedback goes to the v3 path with the stored bearer header and the refresh-and-retry
     * authenticator.
     */
    fun createFeedbackApiService(): FeedbackApiService {
        return buildRetrofitEndpoint(endpoint() + API_V3,FeedbackApiService::class.java, false,
        { request -> addBearerAuthorization(request) },
        { createAuthenticator() },
        { createGson() })
    }

    companion object {
        /**
         * Appended to endpoint() to form the base URL, so endpoint() must end in a slash for the
         * result to stay valid for Retrofit. For example, an endpoint of "root/" gives
         * "root/api/v3.0/".
         */
        private const val API_V3 = "api/v3.0/"
    }
}
