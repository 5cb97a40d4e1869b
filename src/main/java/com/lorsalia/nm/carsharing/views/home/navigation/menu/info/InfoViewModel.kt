/*
 * Loads environment settings from the repository on the IO dispatcher and exposes them to the
 * activity as read-only LiveData. It also holds the version string the activity shows.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import it.lynx.architecture.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfoViewModel : BaseViewModel<LorsaLiaApplication>() {

    /**
     * Set by field injection from the activity, and required before getEnvironmentSettingsFromDb
     * runs.
     */
    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    lateinit var appVersion: String

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    fun getEnvironmentSettingsFromDb() {
        // postValue is needed because this runs off the main thread; observers receive the value
        // on the main thread. If two posts land before delivery, only the last is seen.
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }
}
