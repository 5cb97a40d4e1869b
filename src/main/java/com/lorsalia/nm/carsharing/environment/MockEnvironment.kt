/*
 * Subclasses DevEnvironment, overriding only its reported environment name with "mock".
 */
package com.lorsalia.nm.carsharing.environment

import android.content.Context

class MockEnvironment(private val context: Context) : DevEnvironment(context) {
    override fun environmentName(): String {
        return "mock"
    }
}
