/*
 * Sends an open or close command to a vehicle box over Bluetooth LE and reports the box's reply
 * code. openVehicle and closeVehicle set vehicleState and start a timed scan. The scan callback
 * connects to the first device whose name contains the token's idBLE. The GATT callback then
 * discovers services, writes the decoded command bytes to the matching characteristic, reads that
 * characteristic back, and maps the reply to a BoxBluetoothCode for the listener.
 * deviceFoundCounter is shared by the scan callback and the delayed stop task, so a scan window
 * leads to at most one connection.
 */
package com.lorsalia.nm.carsharing.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.util.Base64
import android.util.Log

import androidx.fragment.app.FragmentManager

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState

import it.lynx.connect.utils.Utilities

class BoxBluetoothConnection(
        private val context: Context,
        private var bluetoothToken: BluetoothTokenBeanOutput?,
        private var listener: BoxBluetoothConnection.BoxBluetoothListener? = null) {

    companion object {
        /**
         * Delay in milliseconds passed to Utilities.pause after a write, before the reply is read
         * back.
         */
        private const val ON_WRITE_TIMEOUT = 1000L
        /**
         * Length of one scan window; after 10000 ms the task posted in scanLeDevice stops the
         * scan.
         */
        private const val scanPeriodMS : Long = 10000
    }

    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mScanning = false
    private val mHandler = Handler()
    private var mBleScanner : BluetoothLeScanner? = null
    private var mGatt: BluetoothGatt? = null
    /**
     * Set from 0 to 1 by the scan callback on a match and reset to 0 only by the delayed stop
     * task, so 0 means no match yet in the current window.
     */
    private var deviceFoundCounter = 0

    /**
     * Chooses which token payload getData writes; starting at DROPOFF means the close payload is
     * used until openVehicle changes it.
     */
    private var vehicleState = VehicleState.DROPOFF

    /**
     * isBluetoothSupported also fills mBluetoothAdapter and mBleScanner; if it fails the scanner
     * stays null, and the safe calls in scanLeDevice then do nothing.
     */
    init {
        if (!isBluetoothSupported())
            listener?.onBluetoothNotSupported()
    }

    private val mScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            bluetoothToken?.let {
                // Results arriving after a match in this window are ignored, and none are handled
                // while bluetoothToken is null.
                if (deviceFoundCounter == 0) {
                    val device = result!!.device
                    // A substring test on the advertised name, so idBLE "A12" matches a device
                    // named "BOX-A12"; unnamed devices are skipped.
                    if (deviceFoundCounter == 0 && device.name != null && device.name.contains(it.idBLE)) {
                        deviceFoundCounter++
                        connectToDevice(device)
                    }
                }
            }
        }

        override fun onBatchScanResults(results: List<ScanResult>?) {
            Log.i("ScanResult - Results", results.toString())
            super.onBatchScanResults(results)
        }

        override fun onScanFailed(errorCode: Int) {
            Log.e("Scan Failed", "Error Code: $errorCode")
            super.onScanFailed(errorCode)
            listener?.onScanFailed(errorCode)
        }
    }

    fun openVehicle() {
        // Only DROPOFF becomes PICKUP; from CLOSED or CANCELLED the state stays, so getData still
        // picks the close payload.
        if(vehicleState == VehicleState.DROPOFF) {
            vehicleState = VehicleState.PICKUP
        }

        scanLeDevice(true)
    }

    fun closeVehicle() {
        // Only PICKUP becomes DROPOFF; any other state is kept, and getData decides the payload
        // from it.
        if(vehicleState == VehicleState.PICKUP) {
            vehicleState = VehicleState.DROPOFF
        }

        scanLeDevice(true)
    }

    private fun scanLeDevice(enable: Boolean) {
        if (enable) {
            // The stop task is posted before the scan starts. When the window ends, it reports
            // noDeviceFound if nothing matched, or resets the counter so the next scan can connect
            // again.
            mHandler.postDelayed({
                mScanning = false
                mBleScanner?.stopScan(mScanCallback)
                mBleScanner?.flushPendingScanResults(mScanCallback)

                if(deviceFoundCounter == 0) {
                    listener?.noDeviceFound()
                } else {
                    deviceFoundCounter = 0
                }

            }, scanPeriodMS)

            mScanning = true
            mBleScanner?.startScan(mScanCallback)
        } else {
            mScanning = false
            mBleScanner?.stopScan(mScanCallback)
            mBleScanner?.flushPendingScanResults(mScanCallback)
        }
    }

    private fun connectToDevice(device: BluetoothDevice) {
        Log.i("Disconnect", "Disconnect Gatt")
        // Any previous GATT client is disconnected and closed first, so mGatt holds only the
        // newest connection.
        mGatt?.disconnect()
        mGatt?.close()

        mGatt = device.connectGatt(context, false, gattCallback)
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            Log.i("onConnectionStateChange", "Status: $status")
            when(newState){
                BluetoothProfile.STATE_CONNECTED -> {
                    Log.i("gattCallback", "STATE_CONNECTED")
                    // Service discovery results arrive in onServicesDiscovered, which writes the
                    // command.
                    gatt.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    Log.e("gattCallback", "STATE_DISCONNECTED")
                    // After a drop, the same GATT object is asked to connect again.
                    gatt.connect()
                }
                else -> {
                    Log.e("gattCallback", "STATE_OTHER")
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val services = gatt.services
            Log.i("onServicesDiscovered", services.toString())
            // UUIDs are compared as UUID.toString() strings, which are lowercase and hyphenated,
            // so the token's serviceUUID and characteristicUUID must be in that exact form.
            services.forEach { service ->
                if(service.uuid.toString() == bluetoothToken?.serviceUUID) {
                    service.characteristics.forEach { characteristic ->
                        if(characteristic.uuid.toString() == bluetoothToken?.characteristicUUID) {
                            characteristic.value = getData()
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                            // The write goes through mGatt rather than the gatt argument; a null
                            // mGatt is logged as false.
                            val result = mGatt?.writeCharacteristic(characteristic) ?: false
                            Log.i("onServicesDiscovered", result.toString())
                        }
                    }
                }
            }
        }

        // PRE_PICKUP and PICKUP take the token's open string, while DROPOFF, CLOSED and CANCELLED
        // take close. The string is Base64-decoded, and a missing token or field gives null.
        private fun getData() : ByteArray? {
            when(vehicleState) {
                VehicleState.PRE_PICKUP -> {
                    return bluetoothToken?.open?.let { Base64.decode(it, Base64.DEFAULT) }
                }
                VehicleState.PICKUP -> {
                    return bluetoothToken?.open?.let { Base64.decode(it, Base64.DEFAULT) }
                }
                VehicleState.DROPOFF -> {
                    return bluetoothToken?.close?.let { Base64.decode(it, Base64.DEFAULT) }
                }
                VehicleState.CLOSED -> {
                    return bluetoothToken?.close?.let { Base64.decode(it, Base64.DEFAULT) }
                }
                VehicleState.CANCELLED -> {
                    return bluetoothToken?.close?.let { Base64.decode(it, Base64.DEFAULT) }
                }
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt?,
                                             characteristic: BluetoothGattCharacteristic) {
            super.onCharacteristicChanged(gatt, characteristic)
            Log.i("onCharacteristicChanged", characteristic.value.toString())
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt,
                                          characteristic: BluetoothGattCharacteristic,
                                          status: Int) {
            Log.i("onCharacteristicRead", characteristic.value.toString())
            // The session is ended on both the callback's gatt and mGatt before the outcome is
            // reported.
            gatt.disconnect()
            mGatt?.disconnect()
            mGatt?.close()
            // The first byte of the box response identifies the outcome code; a failed or empty
            // read has none
            val esito = characteristic.value?.firstOrNull()?.takeIf { status == BluetoothGatt.GATT_SUCCESS }
            // A byte found in the table maps to its entry, for example 0x0C gives SCADUTO. A byte
            // not in the table, such as 0x01, or a missing byte falls back to NO_CODE.
            gestisciEsito(BoxBluetoothCode.values().find { it.byteCode == esito } ?: BoxBluetoothCode.NO_CODE)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt,
                                           characteristic: BluetoothGattCharacteristic?,
                                           status: Int) {
            // This runs whatever the write status is. After Utilities.pause, scanning is stopped
            // and the same characteristic is read, so the box reply arrives in
            // onCharacteristicRead.
            Utilities.pause(ON_WRITE_TIMEOUT)
            mBleScanner?.stopScan(mScanCallback)
            mBleScanner?.flushPendingScanResults(mScanCallback)
            Log.i("onCharacteristicRead", "ho scritto la caratteristica")
            gatt.readCharacteristic(characteristic)
        }

    }

    private fun gestisciEsito(esito: BoxBluetoothCode) {
        // Every outcome, NO_CODE included, reaches onScanCompleted.
        listener?.onScanCompleted(esito)
    }

    /**
     * This needs the BLE system feature and a default adapter. It returns true even when
     * bluetoothLeScanner is null, which is the case while Bluetooth is off.
     */
    private fun isBluetoothSupported(): Boolean {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false
        }

        if (context.getSystemService(Context.BLUETOOTH_SERVICE) != null) {
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
            if (defaultAdapter != null) {
                mBluetoothAdapter = defaultAdapter
                mBleScanner = defaultAdapter.bluetoothLeScanner
                return true
            }
        }
        return false
    }

    /**
     * Callbacks come from init, the scan callback, the handler's stop task and the GATT callback,
     * so they can arrive on different threads.
     */
    interface BoxBluetoothListener {
        fun onBluetoothNotSupported()

        fun onScanFailed(errorCode: Int)

        fun noDeviceFound()

        fun onScanCompleted(code: BoxBluetoothCode)
    }

    data class DialogConfig (
            var fragmentManager: FragmentManager
    )

    /**
     * byteCode is matched against the first reply byte, and errorStringResourceID names the
     * message for that outcome; NO_CODE's 100 is decimal, while the other codes are hex.
     */
    enum class BoxBluetoothCode(var byteCode: Byte,
                                var errorStringResourceID: Int) {
        NO_CODE(100, R.string.bluetooth_no_code),
        OK(0x00, R.string.bluetooth_comando_ok),
        FUORI_SEQUENZA(0x0B, R.string.bluetooth_comando_fuori_sequenza),
        SCADUTO(0x0C, R.string.bluetooth_comando_scaduto),
        SCONOSCIUTO(0x0D, R.string.bluetooth_comando_sconosciuto),
        INCOMPATIBILE(0x0E, R.string.bluetooth_comando_incompatibile),
        NON_ESEGUITO(0x0F, R.string.bluetooth_comando_non_eseguito),

        POSIZIONE_DROPPOFF_NON_VALIDA(0x15, R.string.bluetooth_posizione_non_valida),
        CHIAVE_NON_INSERITA(0x16, R.string.bluetooth_chiave_non_inserita),
        MOTORE_ACCESO(0x17, R.string.bluetooth_motore_acceso),
        AUTO_NON_COLLEGATA(0x18, R.string.bluetooth_auto_non_collegata),
        CARBURANTE_INSUFFICIENTE(0x19, R.string.bluetooth_carburante_insufficiente),
        AUTO_NON_CHIUSA(0x20, R.string.bluetooth_auto_non_chiusa),
        AUTO_NON_APERTA(0x33, R.string.bluetooth_auto_non_aperta),
    }

}
