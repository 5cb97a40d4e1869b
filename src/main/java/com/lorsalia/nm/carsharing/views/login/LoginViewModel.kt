/*
 * Runs the login flow: it builds the device info request from the stored push token, starts the
 * OAuth post-login and reports its outcome as a boolean. It then starts a batch of post-login
 * requests whose results all collect into one shared PostLoginOutput object, which is posted again
 * after each response. populatePushNotificationsTokenInput must run before doPostLoginOperations,
 * because accountBeanInput is lateinit and is read there. The navigation helpers start the privacy
 * and change-password screens from LoginActivity with request codes 1 and 2.
 */
package com.lorsalia.nm.carsharing.views.login

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.PostLoginOutput
import com.lorsalia.nm.carsharing.environment.ResultPair
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordActivity
import com.lorsalia.nm.carsharing.views.postlogin.privacy.PrivacyWebviewActivity

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import javax.inject.Inject

class LoginViewModel(private val savedStateHandle: SavedStateHandle): BaseViewModel<LorsaLiaApplication>() {

    /**
     * These lateinit repositories must be injected before any login call runs, or accessing them
     * throws.
     */
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var intermediateDestinationRepository: IntermediateDestinationRepository

    @Inject
    lateinit var vehicleTypeRepository: VehicleTypeRepository

    /**
     * Every source callback changes the same PostLoginOutput instance and then posts it again, so
     * observers get the same reference with more fields filled each time.
     */
    internal val _postLoginOutput = MediatorLiveData<PostLoginOutput>()
    val postLoginOutput: LiveData<PostLoginOutput> = _postLoginOutput
    /**
     * Neither field is assigned in this class; privacyDocumentPath is read only as the url extra
     * for the privacy screen.
     */
    var privacyRequired:Boolean = false
    var privacyDocumentPath : String = ""

    private val _serverLogin = MediatorLiveData<Boolean>()
    fun serverLogin(): LiveData<Boolean> = _serverLogin

    private lateinit var accountBeanInput: AccountBeanInput

    fun populatePushNotificationsTokenInput(context:Context){

        // A null or empty stored token becomes an empty string through takeUnless and the elvis
        // operator.
        val t = SharedPref.loadStringVariable(context, "shared_token_push_notifications")
        accountBeanInput = AccountBeanInput(
            mobilePushNotificationId = t.takeUnless{ it.isNullOrEmpty() } ?: "",
            platform = "ANDROID",
            appVersion = "3.2.41",
            language = Utilities.getDeviceLanguage()
        )
    }
    fun callServerLogin() {

        _serverLogin.addSource(accountRepository.oauthPostLogin(), Observer {
            // Only SUCCESS and ERROR post a value; any other status, such as loading, leaves the
            // result unchanged.
            if (it.status == Result.Status.SUCCESS) {
                _serverLogin.postValue(true)
            } else if (it.status == Result.Status.ERROR) {
                _serverLogin.postValue(false)
            }
        })

    }

    fun doPostLoginOperations() {
        // Set synchronously before any source is added, so the value?. calls in the callbacks
        // below change a real object instead of doing nothing on null.
        _postLoginOutput.value = PostLoginOutput()

         _postLoginOutput.addSource(environmentSettingsRepository.getEnvironmentSettings()){
             if (it.status == Result.Status.ERROR)
                 // errorCode is one shared field, so when several requests fail, the last error to
                 // arrive overwrites the earlier ones.
                 _postLoginOutput.value?.errorCode = it?.errorCode.toString()
             _postLoginOutput.value?.setEnvironmentSettingsOutput(ResultPair(it.status, it.data))
             _postLoginOutput.postValue(_postLoginOutput.value)
             if (it.status == Result.Status.SUCCESS){
                 // Intermediate destinations are fetched only when the settings succeed and the
                 // booking flag is exactly true; a null flag counts as not required.
                 if (it.data?.actions?.booking?.intermediateDestinationEnabled == true){
                     _postLoginOutput.addSource(intermediateDestinationRepository.getAllIntermediateDestination()){
                         if (it.status == Result.Status.SUCCESS) {
                             _postLoginOutput.value?.intermediateDestinationSuccess = true
                             _postLoginOutput.value?.setIntermediateDestinationOutput(ResultPair(it.status, it.data))
                             _postLoginOutput.postValue(_postLoginOutput.value)
                         } else if (it.status == Result.Status.ERROR) {
                             _postLoginOutput.value?.errorCode = it?.errorCode.toString()
                             _postLoginOutput.value?.setIntermediateDestinationOutput(ResultPair(it.status, it.data))
                             _postLoginOutput.postValue(_postLoginOutput.value)
                         }
                     }
                 }
                 else{
                     // This flag is set after the postValue above but on the same object, so the
                     // pending dispatch still carries it.
                     _postLoginOutput.value?.intermediateDestinationNotRequired = true
                 }
             }
         }

        app.isFormLoginType

          _postLoginOutput.addSource( accountRepository.getAppDictionary()){
              // The dictionary is stored for every status, not only for success.
              _postLoginOutput.value?.setDictionary(ResultPair(it.status, it.data))
              if (it.status == Result.Status.ERROR){
                  _postLoginOutput.value?.errorCode = it?.errorCode.toString()
              }
              _postLoginOutput.postValue(_postLoginOutput.value)
          }

         // This request reads accountBeanInput, which only populatePushNotificationsTokenInput
         // initializes.
         _postLoginOutput.addSource(accountRepository.infoAppMobile(accountBeanInput)){
          _postLoginOutput.value?.setPushNotificationsToken(ResultPair(it.status, it.data))
          if (it.status == Result.Status.ERROR){
              _postLoginOutput.value?.errorCode = it?.errorCode.toString()
          }
             _postLoginOutput.postValue(_postLoginOutput.value)
        }

        _postLoginOutput.addSource(accountRepository.getRoles()){
            if (it.status == Result.Status.SUCCESS){
                // Roles are saved into the app before the CS_USER check, because roleManager reads
                // them both here and in getVehiclesTypes.
                app.saveRoles(it.data)
                _postLoginOutput.value?.vehicleTypesRequired = app.roleManager.hasRole(Role.CS_USER.code)
                getVehiclesTypes()
            }
            // The roles result is recorded for every status, but vehicle types are requested only
            // after a success.
            _postLoginOutput.value?.setRolesOutput(ResultPair(it.status, it.data))
            _postLoginOutput.postValue(_postLoginOutput.value)
        }
        _postLoginOutput.addSource(accountRepository.getAccount()) {
            if (it.status == Result.Status.SUCCESS) {
                // The account is stored only on success, yet the output is posted again for every
                // status.
                _postLoginOutput.value?.setGetAccount(ResultPair(it.status, it.data))
            }
            _postLoginOutput.postValue(_postLoginOutput.value)
        }


    }

    private fun getVehiclesTypes() {
        // Repeats the CS_USER check, so a vehicle-type source is added only when
        // vehicleTypesRequired was set to true.
        if (app.roleManager.hasRole(Role.CS_USER.code)) {
            _postLoginOutput.addSource(vehicleTypeRepository.getVehicleTypes()){
                _postLoginOutput.value?.setVehicles(ResultPair(it.status, it.data))
                if (it.status == Result.Status.ERROR){
                    _postLoginOutput.value?.errorCode = it?.errorCode.toString()
                }
                _postLoginOutput.postValue(_postLoginOutput.value)
            }
        }
    }

    fun goToPrivacyRequiredWebview(activity: LoginActivity){
        val i = Intent(Intent(activity, PrivacyWebviewActivity::class.java))
        i.putExtra("url", privacyDocumentPath)
        i.putExtra("title", activity.getString(R.string.privacy_policy))
        // Request code 1 is what identifies the privacy screen's result when it comes back to
        // LoginActivity.
        activity.startActivityForResult(i,1)
    }

    fun goToChangePasswordActivity(activity: LoginActivity){
        val i = Intent(Intent(activity, ChangePasswordActivity::class.java))
        // Request code 2 identifies the change-password result, and no extras are passed.
        activity.startActivityForResult(i,2)
    }
}
