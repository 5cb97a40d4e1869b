package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

/**
 * Runs block with the receiver as this and returns Unit, so a bind() can be written as one
 * expression over its binding.
 */
inline fun <T> T.routine(block: T.() -> Unit) {
    // The block's result is discarded; the function always returns Unit.
    block()
}
