/*
 * Declares the account endpoints as Retrofit suspend calls, with paths relative to the base URL
 * the service was built with. AccountRepository invokes them through AccountService.service.
 * Because each call returns Response, callers can read the HTTP status and error body instead of
 * receiving an exception on a non-2xx reply.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.beans.v3.AccountBean
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.ChangePasswordInput
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput
import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountApiService : IEnvironmentService {

    @GET("account/self")
    suspend fun getAccount(): Response<AccountBean>

    @PUT("account/self")
    suspend fun updateAccount(@Body data: AccountBeanInput): Response<AccountBean>

    /**
     * Response<Void> is used where no body is read, so the status code is the whole result.
     */
    @PUT("account/self/change-password")
    suspend fun changePassword(@Body data: ChangePasswordInput): Response<Void>

    @GET("account/self/roles")
    suspend fun getRoles(): Response<RolesOutput>

    @POST("oauth/post-login")
    suspend fun oauthPostLogin(): Response<Void>

    /**
     * The tag is sent as the languageTag query parameter, and the repository passes the device
     * language.
     */
    @GET("app-dictionary")
    suspend fun getAppDictionary(@Query("languageTag") languageTag:String): Response<AppDictionaryOutput>

    @PUT("account/self/mobile-data")
    suspend fun infoAppMobile(@Body data: AccountBeanInput): Response<InfoAppMobileOutput>

    @PUT("account/self/privacy-acceptance")
    suspend fun privacyConfirm(@Body data: AccountBeanInput): Response<PrivacyConfirmOutput>

}
