/*
 * Supplies the web view screen with its URL and sends the privacy acceptance. getUrlFromSettings
 * either posts an empty string at once or reads the stored environment settings on the IO
 * dispatcher and posts the portal URL. acceptPrivacy passes the repository's privacy confirmation
 * result to bindObserver together with _accountOutput. Both repositories are field-injected, so
 * they must be set before either method runs.
 */
package com.lorsalia.nm.carsharing.components.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewViewModel : BaseViewModel<LorsaLiaApplication>() {

	@Inject
	lateinit var accountRepository: AccountRepository
	@Inject
	lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

	private val _url = MutableLiveData<String>()
	val url: LiveData<String>
		get() = _url

	fun getUrlFromSettings(noEndpointUrl: Boolean = false) {
		if (noEndpointUrl) {
			// With noEndpointUrl true, url is set to an empty string and the database is never
			// read.
			_url.postValue("")
		} else {
			// The database is read off the main thread, which is why the value is posted rather
			// than set.
			viewModelScope.launch(Dispatchers.IO){
				val settings = environmentSettingsRepository.getEnvironmentSettingsFromDb()
				// When the settings row, its connections or portalUrl is null, nothing is posted
				// and url keeps its previous value.
				settings?.connections?.portalUrl?.let {
					_url.postValue(it)
				}
			}
		}
	}
	// LiveData for the accountOutput
	private val _accountOutput = MediatorLiveData<Result<PrivacyConfirmOutput>>()
	val accountOutput: LiveData<Result<PrivacyConfirmOutput>>
		get() = _accountOutput

	// Function to accept privacy
	fun acceptPrivacy() {
		// Create an AccountBeanInput with acceptUpdatedTOS set to true
		val accountBeanInput = AccountBeanInput(
			accepted = true
		)

		// Call the privacyConfirm method from the repository
		val privacyResult = accountRepository.privacyConfirm(accountBeanInput)
		bindObserver(_accountOutput, privacyResult)
	}

}
