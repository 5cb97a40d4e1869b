/*
 * Pairs a BluetoothTokenApiService with the base URL it calls through BaseService, adding no
 * members.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import it.lynx.networking.BaseService

class BluetoothTokenService(service: BluetoothTokenApiService, baseUrl: String) :
    BaseService<BluetoothTokenApiService>(service, baseUrl)
