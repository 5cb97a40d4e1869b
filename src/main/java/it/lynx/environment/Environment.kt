/*
 * Declares a contract exposing an endpoint string and an environment name.
 */
package it.lynx.environment

interface Environment {
    fun endpoint(): String
    fun environmentName(): String
}
