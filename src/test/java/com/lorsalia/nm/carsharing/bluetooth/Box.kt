package com.lorsalia.nm.carsharing.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import java.util.UUID
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The car's Bluetooth box, played through Robolectric's Bluetooth shadows for the car of [key]: it
 * advertises under the key's idBLE and offers the key's service and characteristic; it takes the
 * command that the app writes there and answers the app's read of it with a status byte. As on a
 * phone, the app hears of the box on a thread of the Bluetooth stack, not on the main thread.
 * Robolectric answers a read by itself, with the value just written, so the box's characteristic
 * leaves reads to [answer].
 */
class Box(key: BluetoothTokenBeanOutput) {

    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val device = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName(key.idBLE) }
    private val characteristic = BluetoothGattCharacteristic(UUID.fromString(key.characteristicUUID),
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val service = BluetoothGattService(UUID.fromString(key.serviceUUID), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        .apply { addCharacteristic(characteristic) }

    init {
        // The phone has Bluetooth LE, switched on; the box is in range and advertising.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -60, 0))
    }

    private val gatt: BluetoothGatt get() = shadowOf(device).bluetoothGatts.last()

    /** Accepts the connection that the app asked for; returns the command that the app then wrote, as text. */
    fun accept(): String {
        shadowOf(gatt).addDiscoverableService(service)
        onBluetoothThread { shadowOf(gatt).notifyConnection(device.address) }
        return String(shadowOf(gatt).latestWrittenBytes)
    }

    /** Answers the app's read of the command characteristic with [status], or with no value; [read] is the read's own outcome. */
    fun answer(status: Int?, read: Int = BluetoothGatt.GATT_SUCCESS) {
        // Robolectric reports the app's own disconnect at once, and the app reconnects on a disconnect; on a
        // phone that report comes after the app's close, which drops it. The box offers nothing more once
        // it has answered, so the reconnection has nothing to write to.
        shadowOf(gatt).removeDiscoverableService(service)
        characteristic.value = listOfNotNull(status?.toByte()).toByteArray()
        onBluetoothThread { shadowOf(gatt).gattCallback.onCharacteristicRead(gatt, characteristic, characteristic.value, read) }
    }

    private fun onBluetoothThread(event: () -> Unit) {
        var failure: Throwable? = null
        thread { try { event() } catch (t: Throwable) { failure = t } }.join()
        failure?.let { throw it }
    }
}
