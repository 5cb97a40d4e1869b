/*
 * Exposes each account API call as LiveData<Result<T>> by wrapping it in an anonymous
 * NetworkBoundResource. Each wrapper's hooks say whether to fetch, what to load locally, how to
 * make the call and what to persist. Every shouldFetch here returns true. Account, mobile-data and
 * privacy replies are cached through their DAOs, the app dictionary is rebuilt in DictionaryDao on
 * each save, and the Void calls store nothing. getAppDictionaryFromDB and getStringFromDictionary
 * read the stored dictionary directly, without a network call.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountBean
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.ChangePasswordInput
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput
import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import com.lorsalia.nm.carsharing.dao.v3.AccountDao
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

/**
 * The DAOs are the local side of every resource below: loadFromDb reads from them and
 * saveCallResult writes to them.
 */
class AccountRepository @Inject constructor (
        private val application: LorsaLiaApplication,
        internal val remoteSource: AccountService,
        val accountDao: AccountDao,
        val privacyConfirmDao: PrivacyConfirmDao,
        val infoAppMobileDao: InfoAppMobileDao,
        private val dictionaryDao: DictionaryDao
) {

        /**
         * Post-login call with nothing to cache. loadFromDb gives null and the reply is discarded,
         * so observers only see the outcome of the call.
         */
        fun oauthPostLogin(): LiveData<Result<Void>> {
                return object : NetworkBoundResource<Void>(application) {
                        override fun shouldFetch(data: Void?): Boolean {
                                return true
                        }

                        override fun loadFromDb(): Void? {
                                return null
                        }

                        override suspend fun createCall(): Response<Void> {
                                // BaseService types service as AccountApiService?, so each
                                // createCall casts it to the non-null type, and this cast throws
                                // if service is null.
                                return (remoteSource.service as AccountApiService).oauthPostLogin()
                        }

                        override fun saveCallResult(item: Void) {
                                //does nothing
                        }
                }.asLiveData()
        }

        /**
         * Roles are requested every time and never stored. shouldCheckToken is overridden to false
         * only here and in getAppDictionary; the other methods keep the behaviour
         * NetworkBoundResource defines.
         */
        fun getRoles(): LiveData<Result<RolesOutput>> {
                return object : NetworkBoundResource<RolesOutput>(application) {
                        override fun shouldFetch(data: RolesOutput?): Boolean {
                                return true
                        }

                        override fun shouldCheckToken(): Boolean {
                                return false
                        }

                        override fun loadFromDb(): RolesOutput? {
                                return null
                        }

                        override suspend fun createCall(): Response<RolesOutput> {
                                return (remoteSource.service as AccountApiService).getRoles()
                        }

                        override fun saveCallResult(item: RolesOutput) {
                                //does nothing
                        }
                }.asLiveData()
        }

        /**
         * loadFromDb returns the stored account, and a successful reply replaces it through
         * insertAccount.
         */
        fun getAccount(): LiveData<Result<AccountBean>> {
                return object : NetworkBoundResource<AccountBean>(application) {
                        override fun shouldFetch(data: AccountBean?): Boolean {
                                return true
                        }

                        override fun loadFromDb(): AccountBean? {
                                return accountDao.getAll()
                        }

                        override suspend fun createCall(): Response<AccountBean> {
                                return (remoteSource.service as AccountApiService).getAccount()
                        }

                        override fun saveCallResult(item: AccountBean) {
                                accountDao.insertAccount(item)
                        }
                }.asLiveData()
        }

        /**
         * Uses the same storage as getAccount, so the account returned by the PUT becomes the
         * cached account. input is captured by the anonymous object and sent in createCall.
         */
        fun updateAccount(input: AccountBeanInput): LiveData<Result<AccountBean>> {
                return object : NetworkBoundResource<AccountBean>(application) {
                        override fun shouldFetch(data: AccountBean?): Boolean {
                                return true
                        }

                        override fun loadFromDb(): AccountBean? {
                                return accountDao.getAll()
                        }

                        override suspend fun createCall(): Response<AccountBean> {
                                return (remoteSource.service as AccountApiService).updateAccount(input)
                        }

                        override fun saveCallResult(item: AccountBean) {
                                accountDao.insertAccount(item)
                        }
                }.asLiveData()
        }

        /**
         * Sends input to the mobile-data endpoint and caches the InfoAppMobileOutput reply in
         * infoAppMobileDao.
         */
        fun infoAppMobile(input: AccountBeanInput): LiveData<Result<InfoAppMobileOutput>> {
                return object : NetworkBoundResource<InfoAppMobileOutput>(application) {
                        override fun shouldFetch(data: InfoAppMobileOutput?): Boolean {
                                return true
                        }

                        override fun loadFromDb(): InfoAppMobileOutput? {
                                return infoAppMobileDao.getAll()
                        }

                        override suspend fun createCall(): Response<InfoAppMobileOutput> {
                                return (remoteSource.service as AccountApiService).infoAppMobile(input)
                        }

                        override fun saveCallResult(item: InfoAppMobileOutput) {
                                infoAppMobileDao.insertInfoAppMobile(item)
                        }
                }.asLiveData()
        }

        /**
         * Same flow for privacy acceptance, with the reply cached by privacyConfirmDao.
         */
        fun privacyConfirm(input: AccountBeanInput): LiveData<Result<PrivacyConfirmOutput>> {
                return object : NetworkBoundResource<PrivacyConfirmOutput>(application) {
                        override fun shouldFetch(data: PrivacyConfirmOutput?): Boolean {
                                return true
                        }

                        override fun loadFromDb(): PrivacyConfirmOutput? {
                                return privacyConfirmDao.getAll()
                        }

                        override suspend fun createCall(): Response<PrivacyConfirmOutput> {
                                return (remoteSource.service as AccountApiService).privacyConfirm(input)
                        }

                        override fun saveCallResult(item: PrivacyConfirmOutput) {
                                privacyConfirmDao.insertPrivacyConfirm(item)
                        }
                }.asLiveData()
        }

        /**
         * Nothing is loaded or stored for a password change, so only the result status reaches
         * observers.
         */
        fun changePassword(input: ChangePasswordInput): LiveData<Result<Void>> {
                return object : NetworkBoundResource<Void>(application) {
                        override fun shouldFetch(data: Void?): Boolean {
                                return true
                        }

                        override fun loadFromDb(): Void? {
                                return null
                        }

                        override suspend fun createCall(): Response<Void> {
                                return (remoteSource.service as AccountApiService).changePassword(input)
                        }

                        override fun saveCallResult(item: Void) {
                                //does nothing
                        }
                }.asLiveData()
        }

        /**
         * Fetches the dictionary for Utilities.getDeviceLanguage(). loadFromDb reuses
         * getAppDictionaryFromDB, so the stored copy comes back with its content attached.
         */
        fun getAppDictionary(): LiveData<Result<AppDictionaryOutput>> {
                return object : NetworkBoundResource<AppDictionaryOutput>(application) {
                        override fun shouldFetch(data: AppDictionaryOutput?): Boolean {
                                return true
                        }

                        override fun shouldCheckToken(): Boolean {
                                return false
                        }

                        override fun loadFromDb(): AppDictionaryOutput? {
                                return getAppDictionaryFromDB()
                        }

                        override suspend fun createCall(): Response<AppDictionaryOutput> {
                                return (remoteSource.service as AccountApiService).getAppDictionary(Utilities.getDeviceLanguage())
                        }

                        override fun saveCallResult(dictionary: AppDictionaryOutput) {
                                // Both tables are cleared before inserting, so only the most
                                // recently saved dictionary remains, whatever its language.
                                dictionaryDao.deleteDictionaryContent()
                                dictionaryDao.deleteDictionary()

                                // Each content row is tagged with the dictionary's languageTag
                                // because getAppDictionaryFromDB loads content by that tag. For
                                // example, with tag "it" the rows are read back by
                                // getAllContent("it").
                                dictionary.content.forEach { it.language = dictionary.languageTag}
                                dictionaryDao.insertAllContent(dictionary.content)
                                // The uid is fixed at 1 so the dictionary table holds a single
                                // row.
                                dictionary.uid = 1
                                dictionaryDao.insertDictionary(dictionary)
                        }
                }.asLiveData()
        }

        /**
         * Returns null when no dictionary row exists. In that case Kotlin skips the right-hand
         * side of the safe-call assignment, so content is only queried for an existing dictionary,
         * using its languageTag.
         */
        fun getAppDictionaryFromDB(): AppDictionaryOutput? {
                val dictionary = dictionaryDao.getDictionary()
                dictionary?.content = dictionaryDao.getAllContent(dictionary?.languageTag ?: "")
                return dictionary
        }

        /**
         * Falls back to defaultValue when nothing is stored or getString yields null. For example,
         * with no dictionary saved, getStringFromDictionary("x", "OK") returns "OK". Every call
         * reads the database again.
         */
        fun getStringFromDictionary(code: String, defaultValue: String): String {
                var finalValue = defaultValue
                getAppDictionaryFromDB()?.let { appDictionaryOutput ->
                        appDictionaryOutput.getString(code, defaultValue)?.let { dictionaryEntry ->
                                finalValue = dictionaryEntry
                        }
                }

                return finalValue
        }
}
