/*
 * Holds the state of the unplugged-reason screen, chiefly the UnpluggedReason that the activity
 * writes on selection and reads when it returns its result.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import it.lynx.architecture.viewmodel.BaseViewModel
import javax.inject.Inject

class NotPluggedMotivationViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var accountRepository: AccountRepository
    var dictionary : AppDictionaryOutput? = null
    /**
     * Being lateinit, reading it before the activity assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var motivation : UnpluggedReason
}
