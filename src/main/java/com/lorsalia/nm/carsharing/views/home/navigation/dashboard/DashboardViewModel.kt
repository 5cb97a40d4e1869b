/*
 * Loads environment settings from the local database and exposes them as read-only LiveData. The
 * repository is field-injected, so it must be injected before getEnvironmentSettingsFromDb runs,
 * or the lateinit access throws.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard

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

class DashboardViewModel : BaseViewModel<LorsaLiaApplication>() {

  @Inject
  lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

  private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
  fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

  fun getEnvironmentSettingsFromDb() {
    // The read runs on the IO dispatcher, and postValue passes the result to the main thread,
    // where setValue would be required.
    viewModelScope.launch(Dispatchers.IO) {
       _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb()
      )
    }
  }
}
