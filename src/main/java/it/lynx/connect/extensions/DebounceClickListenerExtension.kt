/*
 * Wraps an action in OnDebouncedClickListener so taps arriving within the delay are ignored.
 */
package it.lynx.connect.extensions

import android.view.View

/**
 * Estensione a [View] con [OnDebouncedClickListener]
 * */
fun View.setOnDebouncedClickListener(
    delayInMilliSeconds: Long = 1000L,
    action: () -> Unit
) {
    this.setOnClickListener(OnDebouncedClickListener(delayInMilliSeconds, action))
}
