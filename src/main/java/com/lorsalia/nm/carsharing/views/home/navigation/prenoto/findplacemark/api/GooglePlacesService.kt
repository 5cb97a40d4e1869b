/*
 * Retrofit client for the Places autocomplete endpoint. The interface declares one GET call, and
 * create() assembles OkHttp, Gson and the base URL into a working instance. The base URL is chosen
 * in order: the carsharing.places system property first, then the settable baseUrl.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface GooglePlacesService {
    /**
     * The relative path resolves against the base URL, which must end in a slash. Each element of
     * a list parameter is sent as its own repeated query parameter.
     */
    @GET("autocomplete/json")
    suspend fun autocomplete(
        @Query("key") key: String,
        @Query("sessionToken") sessionToken: String,
        @Query("input") input: String,
        @Query("types") types: List<String>,
        @Query("components") components: List<String>,
        @Query("language") language: String
    ): GooglePlacesResponse

    companion object {
        private const val BASE_URL = "https://maps.googleapis.com/maps/api/place/"

        /** Read by create(); a test points it at a local server. */
        var baseUrl = BASE_URL

        /**
         * Builds a new client on each call. Change baseUrl or the system property before calling,
         * because the URL is read only here.
         */
        fun create(): GooglePlacesService {
            val logger = HttpLoggingInterceptor().apply {
                // Nothing is logged, as the URL carries the API key as a query parameter.
                level = HttpLoggingInterceptor.Level.NONE
            }
            val client = OkHttpClient.Builder().addInterceptor(logger).build()
            // A set carsharing.places system property wins over baseUrl.
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("carsharing.places", baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(GooglePlacesService::class.java)
        }
    }
}
