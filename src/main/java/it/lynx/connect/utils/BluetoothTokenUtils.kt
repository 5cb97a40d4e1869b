package it.lynx.connect.utils

import android.content.Context

/**
 * Reads the Bluetooth token stored as "id;open;close;idBLE;serviceUUID;characteristicUUID".
 */
object BluetoothTokenUtils {
    private const val SEPARATOR = ";"

    /**
     * The split entry, or null when nothing is stored under prefKey or it belongs to another id.
     */
    fun getTokenFromMemory(context: Context, prefKey: String, id: String): Array<String>? {
        val tokens = SharedPref.loadStringVariable(context, prefKey)?.split(SEPARATOR) ?: return null
        // split always returns at least one element, so first() cannot fail. An empty stored
        // string gives [""].
        return if (tokens.first() == id) tokens.toTypedArray() else null
    }
}
