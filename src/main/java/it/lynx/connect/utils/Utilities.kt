/*
 * Collects helpers used across the app: device checks for network, GPS and Bluetooth, receiver
 * registration, error dialogs and toasts, intents for calling and e-mail, and removal of stored
 * settings. The delete helpers do no work of their own. They remove keys through SharedPref under
 * the private key names declared here.
 */
package it.lynx.connect.utils

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.selectors.vehicle.VehicleConditionSelection
import java.util.Locale

object Utilities {
    /**
     * Seat counts offered for a shared ride when the booking does not fix one.
     */
    val CONST_SEATS_COUNT = arrayListOf("1", "2", "3", "4")

    /**
     * These are SharedPref key names. The delete helpers below remove them.
     */
    private const val KEY_ACCESS_TOKEN = "shared_access_token"
    private const val KEY_TOKEN_TYPE = "shared_token_type"
    private const val KEY_EXPIRES_START_TIME = "shared_expires_start_time"
    private const val KEY_REFRESH_EXPIRES_IN = "shared_refresh_expires_in_token"
    private const val KEY_BLUETOOTH_TOKEN_BOOKING = "shared_bluetooth_token_booking"
    private const val KEY_BLUETOOTH_TOKEN_RENTAL = "shared_bluetooth_token_rental"
    private const val KEY_SHOW_CAROUSEL = "shared_show_carousel"
    private const val KEY_VEHICLE_OPENED_OFFLINE = "shared_vehicle_opened_offline"
    private const val KEY_VEHICLE_CLOSED_OFFLINE = "shared_vehicle_closed_offline"

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Missing capabilities, as with no active network, report false. A network without the
        // internet capability also counts as unavailable.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Registers a receiver that only this app's broadcasts reach: Android 13 and later take the
     * not-exported flag, earlier versions ask the sender for the app's own signature permission.
     */
    fun registerNotExportedReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else
            context.registerReceiver(receiver, filter, "${context.packageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
    }

    /**
     * Only the GPS provider is checked, so network-based location being on does not count.
     */
    fun isGpsEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * getDefaultAdapter returns null on a device without Bluetooth, and that reads as disabled.
     */
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /**
     * This shorthand passes 0 as imageResource.
     */
    fun showErrorDialog(context: Context, fragmentManager: FragmentManager, @StringRes message: Int, onClose: (() -> Unit)? = null) =
        showErrorDialog(context, fragmentManager, 0, message, onClose)

    /**
     * imageResource has a default but comes before the required errorMessage, so a caller that
     * leaves it out must name errorMessage. The string is resolved here, before the dialog is
     * built.
     */
    fun showErrorDialog(context: Context, fragmentManager: FragmentManager, imageResource: Int = 0, @StringRes errorMessage: Int, onClose: (() -> Unit)? = null) {
        ErrorDialog(context.getString(errorMessage), imageResource, onClose).show(fragmentManager)
    }

    /**
     * A null context shows nothing.
     */
    fun createToast(context: Context?, @StringRes message: Int, waitTime: Int = Toast.LENGTH_LONG) {
        context?.let { Toast.makeText(it, message, waitTime).show() }
    }

    fun getDeviceLanguage(): String = Locale.getDefault().language

    fun callNumber(context: Context, number: String) {
        // ACTION_CALL dials at once with no confirm screen and needs the CALL_PHONE permission at
        // run time. The number goes into the URI as given.
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    }

    fun sendEmail(context: Context, email: String) {
        // ACTION_SENDTO with a mailto URI offers only e-mail apps. If none is installed,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    /**
     * Negative numbers work too: -4 % 2 is 0, and -3 % 2 is -1, which is not 0.
     */
    fun numberIsEven(number: Int): Boolean = number % 2 == 0

    /**
     * This blocks the calling thread, so on the main thread the UI freezes for that long.
     */
    fun pause(millis: Long) = Thread.sleep(millis)

    /**
     * One "TYPE_row_column" entry per marked cell, e.g. "SIDE_0_2".
     */
    fun getPayLoadForVehicleCondition(selected: List<VehicleConditionSelection.VehicleConditionItemSelection>): List<String> =
        selected.map { "${it.type.name}_${it.row}_${it.column}" }

    fun deleteToken(context: Context) {
        // Removes the four login token keys. The Bluetooth keys stay; deleteBluetoothToken removes
        // those.
        listOf(KEY_ACCESS_TOKEN, KEY_TOKEN_TYPE, KEY_EXPIRES_START_TIME, KEY_REFRESH_EXPIRES_IN).forEach { SharedPref.deleteVariable(context, it) }
    }

    fun deleteBluetoothToken(context: Context) {
        SharedPref.deleteVariable(context, KEY_BLUETOOTH_TOKEN_BOOKING)
        SharedPref.deleteVariable(context, KEY_BLUETOOTH_TOKEN_RENTAL)
    }

    /**
     * Each of these removes one flag key, so a later load returns the caller's default.
     */
    fun deleteShowCarousel(context: Context) = SharedPref.deleteVariable(context, KEY_SHOW_CAROUSEL)

    fun deleteVehicleOpenedOffline(context: Context) = SharedPref.deleteVariable(context, KEY_VEHICLE_OPENED_OFFLINE)

    fun deleteVehicleClosedOffline(context: Context) = SharedPref.deleteVariable(context, KEY_VEHICLE_CLOSED_OFFLINE)
}
