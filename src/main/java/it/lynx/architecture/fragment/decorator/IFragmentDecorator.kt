/*
 * BaseFragment calls onCreateView once with each freshly inflated binding, and onViewCreated every
 * time its view is created.
 */
package it.lynx.architecture.fragment.decorator

import androidx.databinding.ViewDataBinding
import it.lynx.architecture.fragment.BaseFragment

interface IFragmentDecorator<T: ViewDataBinding> {
    fun onCreateView(binding: T, baseFragment: BaseFragment<*, *, *>)
    fun onViewCreated(baseFragment: BaseFragment<*, *, *>)
}
