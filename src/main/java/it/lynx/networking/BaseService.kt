/*
 * Builds Retrofit endpoint proxies on an OkHttp client that checks certificates with the platform
 * trust manager, uses 60-second timeouts and returns RxJava 2 types. buildRetrofitEndpoint gets
 * the system X509 trust manager and wraps it in an SSLContext. It then adds an optional
 * authenticator, a body-logging interceptor in debug builds and an optional header-rewriting
 * interceptor to the client before adding a Gson converter. The class itself only holds a service
 * instance and a base URL for subclasses.
 */
package it.lynx.networking

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseService<T>(var service: T, private val baseUrl: String) {

    companion object {

        /**
         * The same number of seconds is used for the connect, read and write timeouts.
         */
        private const val timeout: Long = 60

        fun <T> buildRetrofitEndpoint(
            baseUrl: String,
            endpointClass: Class<T>,
            isDebug: Boolean,
            headerInterceptorCallback: ((request: Request) -> Request)? = null,
            authenticatorCallback: (() -> Authenticator?)? = null,
            gsonBuilderCallback: (() -> Gson)? = null
        ): T {
            val trustManager = defaultTrustManager()
            val httpClientBuilder = OkHttpClient.Builder()
                .sslSocketFactory(
                    initSSL(trustManager).socketFactory,
                    trustManager
                )
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)

            // The authenticator is installed only when the callback exists and returns non-null;
            // otherwise the client keeps its default authenticator.
            authenticatorCallback?.invoke()?.let { httpClientBuilder.authenticator(it) }
            if (isDebug) {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY
                httpClientBuilder.addInterceptor(logging)
            }
            // This is added after the logging interceptor, so OkHttp runs logging first and the
            // log shows the request before the callback rewrites it.
            headerInterceptorCallback?.let {
                httpClientBuilder.addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        // Each outgoing request is replaced by whatever the callback returns, so
                        // the callback must return a complete request.
                        return chain.proceed(headerInterceptorCallback.invoke(request))
                    }
                })
            }
            val builder = Retrofit.Builder()
                .client(httpClientBuilder.build())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

            // The shared gson is used only when no callback is given or the callback returns null,
            // because addConverterFactory always returns the non-null builder.
            gsonBuilderCallback?.invoke()?.let { builder.addConverterFactory(GsonConverterFactory.create(it)) } ?:
            builder.addConverterFactory(GsonConverterFactory.create(gson))

            val retrofit = builder.build()
            return retrofit.create(endpointClass)
        }

        // Platform trust manager that validates certificates against the system CAs
        private fun defaultTrustManager(): X509TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            // first throws if the factory offers no X509TrustManager, so that case fails when the
            // endpoint is built.
            return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

        private fun initSSL(trustManager: X509TrustManager): SSLContext {
            try {
                val trustManagers = arrayOf<TrustManager>(trustManager)

                // Install the platform trust manager
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                return sslContext
            } catch (e: Exception) {
                // Any setup failure becomes an unchecked RuntimeException thrown out of
                // buildRetrofitEndpoint.
                throw RuntimeException("Error initializing ssl " + e)
            }
        }

        /**
         * The Z is a quoted literal, so it is matched as text and is not read as a time zone.
         */
        private val gson: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()
    }
}
