package com.lorsalia.nm.carsharing.components.fragments

/**
 *  Delegate interface for all fragments that use current activity
 */
interface ICurrentActivityDelegate : IFragmentDelegate {
    /**
     * Lets a fragment ask its host to reload the current activity.
     */
    fun refreshCurrentActivity()
}
