/*
 * Sends a change-password request through the injected AccountRepository and turns its result
 * stream into one Boolean LiveData that the screen observes.
 */
package com.lorsalia.nm.carsharing.views.postlogin.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChangePasswordInput
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result.Status.ERROR
import it.lynx.networking.Result.Status.SUCCESS
import javax.inject.Inject

class ChangePasswordViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var accountRepository: AccountRepository

    private val _passwordChanged = MediatorLiveData<Boolean>()
    fun passwordChanged(): LiveData<Boolean> = _passwordChanged

    fun changePassword(currentPswd: String, newPswd: String, confirmNewPswd: String) {
        // Each call attaches the repository's LiveData as a new source and none is removed here,
        // so updates from earlier requests still reach _passwordChanged.
        _passwordChanged.addSource(
            accountRepository.changePassword(
                ChangePasswordInput(
                    currentPswd,
                    newPswd,
                    confirmNewPswd
                )
            )
        ) {
            // SUCCESS posts true and ERROR posts false, while any other status leaves the value as
            // it was.
            when {
                it.status == SUCCESS -> _passwordChanged.value = true
                it.status == ERROR -> _passwordChanged.value = false
            }
        }
    }
}
