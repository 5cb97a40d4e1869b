/*
 * Gives flow fragments a typed delegate taken from the context they attach to: onAttach casts that
 * context to D and stores it, so delegate stays null until attachment.
 */
package com.lorsalia.nm.carsharing.components.fragments

import android.app.Application
import android.content.Context
import androidx.databinding.ViewDataBinding
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.viewmodel.BaseViewModel

/**
 * An [BaseFragment] that provides a delegate for attached context.
 */
abstract class BaseFlowFragment<D : IFragmentDelegate, A : Application, T : BaseViewModel<A>, K : ViewDataBinding> : BaseFragment<A, T, K>() {

    /**
     * Readable from outside, but only this class and its subclasses can replace it.
     */
    var delegate: D? = null
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        delegate = context as? D
    }

}
