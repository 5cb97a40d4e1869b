package com.lorsalia.nm.carsharing.views.carpooling

import android.content.Context

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository

import it.lynx.architecture.viewmodel.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class CarPoolingRequestReasonViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * The code of the reason the user picked; null until one is picked.
     */
    var selectedReason: String? = null

    /**
     * The refusal reasons of the stored app dictionary, code to text, in dictionary order. The
     * screen lists them while it builds, so the database is read on the IO dispatcher and waited
     * for.
     */
    fun getCarPoolingRefuseReasonsFromDb(context: Context): Map<String, String> = runBlocking(Dispatchers.IO) {
        // A missing dictionary gives an empty map. Any code starting with the prefix matches, and
        // a repeated code keeps its last value.
        accountRepository.getAppDictionaryFromDB()?.content.orEmpty()
            .filter { it.code.startsWith(REFUSE_REASON_PREFIX) }
            .associate { it.code to it.value }
    }

    companion object {
        /**
         * Prefix of the dictionary codes that are refusal reasons.
         */
        private const val REFUSE_REASON_PREFIX = "CARPOOLING_REFUSE_REASON"
    }
}
