package com.lorsalia.nm.carsharing.environment

import android.content.Context

/**
 * This class is responsible for set up correctly the right environment to use
 * Target: run time
 */
object NewMobilityEnvironmentFactory {

    /**
     * Unknown names fall back to the development environment rather than failing.
     */
    fun getEnvironment(context: Context, environmentName: String): DevEnvironment {
        return when (environmentName) {
            "development" -> DevEnvironment(context)
            "mock" -> MockEnvironment(context)
            else -> DevEnvironment(context)
        }
    }

}
