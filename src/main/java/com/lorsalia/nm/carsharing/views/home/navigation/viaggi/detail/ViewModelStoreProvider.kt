/*
 * Turns an owner-producing lambda into a ViewModelStore supplier. The cast throws
 * ClassCastException if the produced object is not a ViewModelStoreOwner.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
