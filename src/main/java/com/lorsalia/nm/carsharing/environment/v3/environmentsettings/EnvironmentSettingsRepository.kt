/*
 * Keeps environment settings synchronised between the remote settings endpoint and several local
 * DAOs, and exposes the result as LiveData of Result. getEnvironmentSettings gives a
 * NetworkBoundResource its cache loader, save step and network call. The save step splits the
 * response across separate DAOs, and getEnvironmentSettingsFromDb puts those pieces back onto the
 * settings row. Any field added to the save step must also be reattached in the read step, or it
 * will be missing from cached results.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao
import com.lorsalia.nm.carsharing.dao.v3.P2pDao
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

class EnvironmentSettingsRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: EnvironmentSettingsService,
    val environmentSettingsDao: EnvironmentSettingsDao,
    val actionsDao: ActionsDao,
    val actionsBookingDao: ActionsBookingDao,
    val partnershipDao: PartnershipDao,
    val p2pDao: P2pDao,
    val userSuitabilityDao: UserSuitabilityDao
) {

    fun getEnvironmentSettings(): LiveData<Result<EnvironmentSettingsOutput>> {
        return object : NetworkBoundResource<EnvironmentSettingsOutput>(application) {
            override fun loadFromDb(): EnvironmentSettingsOutput? {
                return getEnvironmentSettingsFromDb()
            }

            /**
             * Nested parts go to their own DAOs; actions, partnership and p2p are each saved only
             * when non-null.
             */
            override fun saveCallResult(item: EnvironmentSettingsOutput) {
                item.actions?.apply {
                    // booking lives inside actions, so it is saved only when actions is present,
                    // and before actions itself.
                    booking?.apply { actionsBookingDao.insertAll(this) }
                    actionsDao.insertAll(this)
                }
                item.partnership?.let { partnershipDao.insertAll(it) }
                item.p2p?.let { p2pDao.insertAll(it) }
                environmentSettingsDao.insertAll(item)
            }

            /**
             * Always true, so every call goes to the network whatever the cache holds.
             */
            override fun shouldFetch(data: EnvironmentSettingsOutput?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<EnvironmentSettingsOutput> {
                // service is cast to the concrete API type before the call. A differently typed
                // service wired by the module would make this cast throw.
                return (remoteSource.service as EnvironmentSettingsApiService).getEnvironmentSettings()
            }
        }.asLiveData()
    }

    /**
     * Rebuilds the full object from the separate tables that saveCallResult wrote.
     */
    fun getEnvironmentSettingsFromDb(): EnvironmentSettingsOutput? {
        val environmentSettings = environmentSettingsDao.getAll()
        // With no settings row, null is returned and no child DAO is queried.
        environmentSettings?.apply {
            actions = actionsDao.getAll()
            // booking is reattached only when actions came back non-null.
            actions?.apply { booking = actionsBookingDao.getAll() }
            partnership = partnershipDao.getAll()
            p2p = p2pDao.getAll()
        }
        return environmentSettings
    }

}
