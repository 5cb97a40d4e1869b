/*
 * Keeps app-wide state for the car sharing app: it builds the dependency injection components and
 * sets up the map library at startup. It also caches server-provided app settings, environment
 * settings, OpenID configuration, roles and the Bluetooth token. Callers push data in through the
 * save methods, and some values are also written to SharedPref. The getters with fallbacks then
 * read the cached appSettings. selectedCarSharingType is assigned only after saveRoles finds a
 * permitted type, so reading it earlier throws.
 */
package com.lorsalia.nm.carsharing

import android.app.Application

import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.roles.RoleManager
import com.lorsalia.nm.carsharing.beans.v3.AppSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OpenIDConfiguration
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.components.DaggerAppComponent
import com.lorsalia.nm.carsharing.di.components.DaggerRepositoryComponent
import com.lorsalia.nm.carsharing.di.components.RepositoryComponent
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di.DaggerFindPlacemarkComponent
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di.FindPlacemarkComponent

import it.lynx.architecture.builders.activity.ActivityConstructor
import it.lynx.connect.utils.SharedPref
import it.lynx.maps_core.MapKit

class LorsaLiaApplication : Application() {

    lateinit var appComponent: AppComponent
    lateinit var repositoryComponent: RepositoryComponent
    lateinit var findPlacemarkComponent: FindPlacemarkComponent
    /**
     * Set only by setDefaultCarSharingType; if no type passes the role check, it stays
     * uninitialized and any read throws UninitializedPropertyAccessException.
     */
    lateinit var selectedCarSharingType: CarSharingType
    var roleManager = RoleManager()
    var showNotificationsHistory: Boolean = false
    var bluetoothToken: BluetoothTokenBeanOutput? = null
    private var openIDConfiguration: OpenIDConfiguration? = null
    var appSettings: AppSettingsOutput? = null
    private var environmentSettings: EnvironmentSettingsOutput? = null
    var footerMenuItems: ActivityConstructor? = null
    /**
     * Only changed through setHomeActivityVisibility, so it reflects whatever callers report
     * rather than the actual activity lifecycle.
     */
    private var homeActivityStarted = false

    fun getEnvironmentSettings(): EnvironmentSettingsOutput? = this.environmentSettings

    /**
     * Writes the same field as saveEnvironmentSettings, but this setter also accepts null to clear
     * it.
     */
    fun setEnvironmentSettings(environmentSettings: EnvironmentSettingsOutput?) {
        this.environmentSettings = environmentSettings
    }

    fun getOpenIDConfiguration(): OpenIDConfiguration? = this.openIDConfiguration

    fun setOpenIDConfiguration(openIDConfiguration: OpenIDConfiguration?) {
        this.openIDConfiguration = openIDConfiguration
    }

    /**
     * Dependency Injection initialization
     */
    override fun onCreate() {
        super.onCreate()

        // Built in onCreate so the lateinit components exist before any activity or service asks
        // for them.
        appComponent = DaggerAppComponent
            .builder()
            .application(this)
            .build()

        repositoryComponent = DaggerRepositoryComponent
            .builder()
            .application(this)
            .build()

        findPlacemarkComponent = DaggerFindPlacemarkComponent.factory().create(applicationContext)

        MapKit.setup("huawei")
    }

    /**
     * -1 marks an id as absent, and a booking id wins over a rental id. For example, idBooking =
     * 12 with idRental = 5 stores "12;open;close;idBLE;serviceUUID;characteristicUUID" under the
     * booking key.
     */
    fun saveBluetoothToken(
        data: BluetoothTokenBeanOutput?,
        idBooking: Long? = -1,
        idRental: Long? = -1
    ) {
        // The in-memory token is replaced even when nothing ends up persisted below.
        bluetoothToken = data
        val nameIdSharedPref = when {
            idBooking != -1L -> "shared_bluetooth_token_booking"
            idRental != -1L -> "shared_bluetooth_token_rental"
            else -> ""
        }

        val idToStore = when {
            idBooking != -1L -> idBooking
            idRental != -1L -> idRental
            else -> -1L
        }

        // When both ids are -1 the key is empty, so nothing is written to SharedPref.
        if (nameIdSharedPref.isNotEmpty() && idToStore != -1L) {
            SharedPref.saveVariable(
                applicationContext,
                nameIdSharedPref,
                "$idToStore;" +
                        "${bluetoothToken?.open};" +
                        "${bluetoothToken?.close};" +
                        "${bluetoothToken?.idBLE};" +
                        "${bluetoothToken?.serviceUUID};" +
                        "${bluetoothToken?.characteristicUUID}"
            )
        }
    }


    fun saveAppSettings(data: AppSettingsOutput) {
        this.appSettings = data
        // Normalizes the URL to a trailing slash, so ".../auth" becomes ".../auth/"; a null URL
        // stays null.
        val configurationURL =
            if (data.openidConfigurationUrl?.endsWith("/") == true) data.openidConfigurationUrl else data.openidConfigurationUrl?.plus(
                "/"
            )
        SharedPref.saveVariable(applicationContext, "shared_openid_configuration_url", configurationURL)
        SharedPref.saveVariable(applicationContext, "shared_call_center_number", appSettings?.callCenterNumber)
        SharedPref.saveVariable(applicationContext, "shared_version_check", appSettings?.versionCheck)
        SharedPref.saveVariable(applicationContext, "shared_login_type", appSettings?.loginType ?: null)
    }

    /**
     * Stores the configuration, making sure the token endpoint ends with "/".
     */
    fun saveOpenIDConfiguration(data: OpenIDConfiguration) {
        openIDConfiguration = data
        // Null endpoints and endpoints that already end with a slash are left unchanged.
        if(data.tokenEndpoint == null || data.tokenEndpoint?.endsWith("/") == true){
            return
        }
        // openIDConfiguration is the same object as data, so the caller's instance is modified
        // too.
        openIDConfiguration?.tokenEndpoint = openIDConfiguration?.tokenEndpoint?.plus("/")!!
    }

    fun saveRoles(data: RolesOutput?) {
        roleManager.rolesManager = data
        // The default type is recomputed on every roles update; if no type matches, the previous
        // selection is kept.
        setDefaultCarSharingType()
    }

    fun saveEnvironmentSettings(data: EnvironmentSettingsOutput) {
        this.environmentSettings = data
    }

    /**
     * Without loaded settings, registration is hidden, while form login and password management
     * default to enabled.
     */
    fun showRegisterButton() = appSettings?.registrationEnabled ?: false
    val isFormLoginType get() = appSettings?.loginType?.recoveryPassword ?: true

    fun canManagePassword() = appSettings?.passwordManagement ?: true

    fun setHomeActivityVisibility(value: Boolean) {
        this.homeActivityStarted = value
    }

    val isHomeActivityStarted get() = homeActivityStarted

    private fun setDefaultCarSharingType() {
        // the first type allowed by the roles becomes the default
        for (type in CarSharingType.values()) {
            // Declaration order of CarSharingType sets the priority among permitted types.
            if (roleManager.checkRule(type.rule)) {
                selectedCarSharingType = type
                break
            }
        }
    }

    /**
     * Always returns DefaultTheme, regardless of settings or roles.
     */
    val actualTheme: Int get() {
        return R.style.DefaultTheme
    }
}
