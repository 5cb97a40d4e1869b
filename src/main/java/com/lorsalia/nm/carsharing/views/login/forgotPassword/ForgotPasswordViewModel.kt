package com.lorsalia.nm.carsharing.views.login.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ResetPasswordInput
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result
import javax.inject.Inject

class ForgotPasswordViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var appSettingsRepository: AppSettingsRepository

    /**
     * password resetted variable
     */
    private val _passwordResetted = MediatorLiveData<Boolean>()

    /**
     * Exposed read-only so only this view model can set the outcome.
     */
    fun passwordResetted(): LiveData<Boolean> = _passwordResetted

    /**
     * reset the password
     * set the password resetted variable from the result of the request
     * @param email email associated with the account for which you want to reset the password
     */
    fun resetPassword(email: String) {
        // Each call adds a new source without removing the old one, so repeated taps can leave
        // several requests feeding the same LiveData.
        _passwordResetted.addSource(appSettingsRepository.resetPassword(ResetPasswordInput(email))){ result ->
            when(result.status){
                // Only SUCCESS and ERROR publish a value; any other status leaves the value
                // unchanged, so the screen keeps waiting.
                Result.Status.SUCCESS ->{ _passwordResetted.value = true }
                Result.Status.ERROR -> { _passwordResetted.value = false }
                else -> {}
            }
        }
    }
}
