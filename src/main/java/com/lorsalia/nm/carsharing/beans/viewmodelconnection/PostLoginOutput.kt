/*
 * Collects the results of the post-login requests, each kept as a nullable ResultPair set by its
 * setter, and turns them into one overall outcome plus a few settings-driven flags. isSuccess
 * reads the status of most stored results together with the caller-set flags for vehicle types and
 * intermediate destinations. privacyRequired and changePasswordEnabled combine an
 * environment-settings switch with the account's own record. Results should be set before these
 * checks run, since anything still unset reads as a failure or as false.
 */
package com.lorsalia.nm.carsharing.beans.viewmodelconnection

import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.AccountBean
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput
import com.lorsalia.nm.carsharing.environment.ResultPair
import it.lynx.networking.Result

class PostLoginOutput {
    /**
     * Only stored and returned through its getter and setter; nothing else in this class reads it.
     */
    private var state: ResultPair<AccountActivitiesOutput>? = null
    private var vehicles: ResultPair<List<VehicleTypeOutput>>? = null
    private var dictionary: ResultPair<AppDictionaryOutput>? = null
    /**
     * Only the data of this result is read, never its status, so a failed call with null data
     * simply makes the derived flags false and the privacy path empty.
     */
    private var environmentSettingsOutput: ResultPair<EnvironmentSettingsOutput>? = null
    private var pushNotificationsToken: ResultPair<InfoAppMobileOutput>? = null
    private var rolesOutput: ResultPair<RolesOutput>? = null
    private var intermediateDestinationOutput: ResultPair<List<IntermediateDestinationOutput>>? = null
    private var getAccount: ResultPair<AccountBean>? = null
    /**
     * When true, the intermediate destination step passes even if intermediateDestinationSuccess
     * is false.
     */
    var intermediateDestinationNotRequired: Boolean = false
    /**
     * Starts true, so a successful vehicles result is needed unless a caller clears this flag.
     */
    var vehicleTypesRequired: Boolean = true
    /**
     * Must be set by the caller: the success check reads this flag, not the status of
     * intermediateDestinationOutput.
     */
    var intermediateDestinationSuccess: Boolean = false
    var errorCode: String? = null
    var errorShowed: Boolean = false

    /**
     * Overall post-login success: vehicle types, dictionary, push token, roles, intermediate
     * destinations and the account must all pass; changePasswordEnabled and privacyRequired read
     * the account. State never affects it, and any result still null counts as a failure.
     */
    fun isSuccess(): Boolean {
        return vehicleTypesOk()
                && dictionary?.status == Result.Status.SUCCESS
                && pushNotificationsToken?.status == Result.Status.SUCCESS
                && rolesOutput?.status == Result.Status.SUCCESS
                && intermediateDestinationOk()
                && getAccount?.status == Result.Status.SUCCESS
    }

    /**
     * Example: settings with privacyRequired true and an account with privacyAccepted false give
     * true, while missing settings give false whatever the account says.
     */
    fun privacyRequired(): Boolean {
        var privacyRequired = environmentSettingsOutput?.data?.actions?.userRegistration?.privacyRequired
        // Any null along the settings chain collapses to false here, so the prompt is never
        // requested without settings.
        privacyRequired = privacyRequired ?: false
        // A missing account counts as privacy not yet accepted
        return privacyRequired && !(getAccount?.data?.privacyAccepted ?: false)
    }

    /**
     * Same pattern as privacyRequired: the settings switch must be on and the account must not
     * show the password as already changed.
     */
    fun changePasswordEnabled(): Boolean {
        var changePasswordEnabled = environmentSettingsOutput?.data?.actions?.userRegistration?.changePasswordEnabled
        changePasswordEnabled = changePasswordEnabled ?: false
        // A missing account counts as password not yet changed
        return changePasswordEnabled && !(getAccount?.data?.passwordChanged ?: false)
    }

    fun getPrivacyDocumentPath() : String {
        // Falls back to an empty string when the settings, their data or the general section is
        // missing.
        return environmentSettingsOutput?.data?.general?.privacyDocumentPath ?: ""
    }

    fun getShowNotificationsHistory() : Boolean {
        // Defaults to false when any part of the settings chain is missing.
        return environmentSettingsOutput?.data?.visualizations?.showNotificationsHistory ?: false
    }


    fun getState(): ResultPair<AccountActivitiesOutput>? {
        return state
    }

    fun setState(state: ResultPair<AccountActivitiesOutput>?) {
        this.state = state
    }

    fun getVehicles(): ResultPair<List<VehicleTypeOutput>>? {
        return vehicles
    }

    fun setVehicles(vehicles: ResultPair<List<VehicleTypeOutput>>?) {
        this.vehicles = vehicles
    }

    fun getDictionary(): ResultPair<AppDictionaryOutput>? {
        return dictionary
    }

    fun setDictionary(dictionary: ResultPair<AppDictionaryOutput>?) {
        this.dictionary = dictionary
    }

    fun getEnvironmentSettingsOutput(): ResultPair<EnvironmentSettingsOutput>? {
        return environmentSettingsOutput
    }

    fun setEnvironmentSettingsOutput(environmentSettingsOutput: ResultPair<EnvironmentSettingsOutput>?) {
        this.environmentSettingsOutput = environmentSettingsOutput
    }

    fun getPushNotificationsToken(): ResultPair<InfoAppMobileOutput>? {
        return pushNotificationsToken
    }

    fun setPushNotificationsToken(pushNotificationsToken: ResultPair<InfoAppMobileOutput>?) {
        this.pushNotificationsToken = pushNotificationsToken
    }

    fun getRolesOutput(): ResultPair<RolesOutput>? {
        return rolesOutput
    }

    fun setRolesOutput(rolesOutput: ResultPair<RolesOutput>?) {
        this.rolesOutput = rolesOutput
    }

    fun getIntermediateDestinationOutput(): ResultPair<List<IntermediateDestinationOutput>>? {
        return intermediateDestinationOutput
    }

    fun setIntermediateDestinationOutput(intermediateDestinationOutput: ResultPair<List<IntermediateDestinationOutput>>?) {
        this.intermediateDestinationOutput = intermediateDestinationOutput
    }

    fun getGetAccount(): ResultPair<AccountBean>? {
        return getAccount
    }

    fun setGetAccount(getAccount: ResultPair<AccountBean>?) {
        this.getAccount = getAccount
    }

    /**
     * Passes when either flag is true, so two false flags fail the overall check.
     */
    private fun intermediateDestinationOk(): Boolean {
        return intermediateDestinationSuccess || intermediateDestinationNotRequired
    }

    /**
     * Example: with vehicleTypesRequired false this returns true even while vehicles is still
     * null.
     */
    private fun vehicleTypesOk(): Boolean {
        return vehicles?.status == Result.Status.SUCCESS || !vehicleTypesRequired
    }
}
