/*
 * Drives the splash startup. When a network is available, it loads app settings, publishes a
 * minimum-version check, resolves the OpenID configuration and stores auth data. When offline, it
 * reads the current account activity from the local database and decides which booking or rental
 * the screen should resume. Results reach observers through four LiveData streams, and
 * getAppSettings starts either path. Both repositories are field-injected, so injection must
 * happen before getAppSettings runs.
 */
package com.lorsalia.nm.carsharing.views.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.OpenIDConfiguration
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.utils.VersionUtils

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import javax.inject.Inject

import net.openid.appauth.AuthState

class SplashViewModel(private val savedStateHandle: SavedStateHandle)
    : BaseViewModel<LorsaLiaApplication>() {

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException;
     * the same holds for repository below.
     */
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var repository: AppSettingsRepository

    /**
     * Set only on a successful settings load, and only when app.appSettings is non-null after
     * saving, so observers may never receive a value.
     */
    private val _versionCheck: MutableLiveData<Boolean> = MutableLiveData()
    val versionCheck: LiveData<Boolean>
        get() = _versionCheck

    /**
     * status becomes true only after the OpenID configuration is resolved; errorMessage carries
     * either the repository message or the exception's localized message.
     */
    data class SettingsFlowResult(var status: Boolean, var errorMessage: String? = null)

    private val _settingsFlowResult = MediatorLiveData<SettingsFlowResult>()
    fun settingsFlowResult(): LiveData<SettingsFlowResult> {
        return _settingsFlowResult
    }

    /**
     * Each pair maps a navigation key ("KEY_BOOKING_ID", "KEY_BOOKING_RENTAL_ID" or
     * "KEY_RENTAL_ID") to a stored id, built only on the offline path.
     */
    private val _activityResult = MediatorLiveData<ArrayList<Pair<String, Long>>>()
    fun activityResult(): LiveData<ArrayList<Pair<String, Long>>> {
        return _activityResult
    }

    /**
     * Receives true only offline, when the stored activity offers no booking or rental to resume,
     * including when its data is null.
     */
    private val _noNetworkResult = MediatorLiveData<Boolean>()
    fun noNetworkResult(): LiveData<Boolean> {
        return _noNetworkResult
    }

    /**
     *  Manages the flow for initial loading:
     *    - Get AppSettings from api
     *    - Do AuthState, get OpenId configuration and save AuthState
     *    - if Offline, load rental data directly from DB
     */
    fun getAppSettings() {


        /** Check if network available **/
        if (Utilities.isNetworkAvailable(app)) {

            /** Add Source from API call and observe results**/
            _settingsFlowResult.addSource(
                repository.getAppSettings(),
                Observer { result ->
                    when (result.status) {
                        // Only ERROR and SUCCESS are handled; any other status falls to the empty
                        // else branch and emits nothing.
                        Result.Status.ERROR -> _settingsFlowResult.value =
                            SettingsFlowResult(status = false, errorMessage = result.message)
                        Result.Status.SUCCESS -> {
                            // Asserts that a successful result carries data; a null payload throws
                            // here before anything is saved.
                            app.saveAppSettings(result.data!!)

                            app.appSettings?.let {
                                // This value is published before the OpenID call below finishes,
                                // so observers can see the version result ahead of
                                // settingsFlowResult.
                                _versionCheck.value = VersionUtils.checkMinVersion(it.versionCheck)
                            }

                            // settingsFlowResult is written only inside these callbacks, so the
                            // flow reports success only after the configuration is fetched.
                            OAuthManager.doAuthState(url = result.data!!.openidConfigurationUrl,
                                onSuccess = { openIdConfig ->
                                    if ( OAuthManager.loadAuthState(app) == null ) {
                                        // A fresh auth state is built and saved only when none is
                                        // stored, keeping an existing one; the token endpoint
                                        // below is saved on every success.
                                        val authState = AuthState(openIdConfig)
                                        OAuthManager.saveAuthState(app,authState)
                                    }
                                    app.saveOpenIDConfiguration(OpenIDConfiguration(openIdConfig.tokenEndpoint.toString()))
                                    _settingsFlowResult.value = SettingsFlowResult(status = true, errorMessage = null)
                                },
                                onFailure = { exception ->
                                    _settingsFlowResult.value = SettingsFlowResult(status = false, errorMessage = exception.localizedMessage)
                                })
                        }
                        else -> {}
                    }
                })
        } else {

            /** Observe the current activity, reacting only to data from room **/
            _activityResult.removeSource(_activityResult)
            // Reacts only to ROOM status, so emissions of any other status from this source never
            // drive navigation.
            _activityResult.addSource(
                activitiesRepository.getCurrentActivityWithRentalDetail(),
                object : Observer<Result<AccountActivitiesOutput>> {
                    override fun onChanged(result: Result<AccountActivitiesOutput>) {
                        when (result!!.status) {
                            // Checks run in order, booking first, then rental, otherwise the
                            // no-network flag.
                            Result.Status.ROOM -> {

                                // A null vehicleClosedViaBT fails the == false test, so such a
                                // booking is skipped.
                                if ( result.data?.carBookingOutput != null &&
                                        result.data?.carBookingOutput?.vehicleClosedViaBT == false ) {
                                    // With a rental id both ids are sent; otherwise only the
                                    // booking id. A null currentCarBookingId throws either way.
                                    if (result.data?.currentCarBookingRentalId != null) {
                                        _activityResult.postValue(arrayListOf(
                                                Pair("KEY_BOOKING_ID", result.data?.currentCarBookingId!!),
                                                Pair("KEY_BOOKING_RENTAL_ID", result.data?.currentCarBookingRentalId!!))
                                        )
                                    } else {
                                        _activityResult.postValue(arrayListOf(
                                                Pair("KEY_BOOKING_ID", result.data?.currentCarBookingId!!),
                                        ))
                                    }
                                } else if (result.data?.isRentalInProgress() == true &&
                                        result?.data?.carRentalOutput?.vehicleClosedViaBT == false) {
                                    // Here a null currentOndemandCarRentalId throws.
                                    _activityResult.postValue(arrayListOf(
                                            Pair("KEY_RENTAL_ID", result.data?.currentOndemandCarRentalId!!)))
                                } else {
                                    _noNetworkResult.postValue(true)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            )
        }
    }
}
