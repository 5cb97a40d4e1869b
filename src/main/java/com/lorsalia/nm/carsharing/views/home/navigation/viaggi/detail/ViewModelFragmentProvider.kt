/*
 * Supplies a fixed fragment as a lambda and returns the same instance on every call.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
