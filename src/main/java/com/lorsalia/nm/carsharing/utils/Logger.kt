package com.lorsalia.nm.carsharing.utils

/**
 * Logging disabilitato: i metodi non producono alcun output.
 */
object Logger {

    /**
     * These bodies are empty, so any text passed in is discarded.
     */
    fun info(tag: String, text: String) {
    }

    fun debug(tag: String, text: String) {
    }

    fun error(tag: String, text: String) {
    }

}
