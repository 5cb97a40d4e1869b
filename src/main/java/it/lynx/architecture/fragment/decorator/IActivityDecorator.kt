/*
 * Declares a hook that receives an activity's binding and the activity, to decorate its view.
 */
package it.lynx.architecture.fragment.decorator

import androidx.databinding.ViewDataBinding
import it.lynx.architecture.activity.BaseActivity

interface IActivityDecorator<T: ViewDataBinding> {
    fun onCreateView(binding: T, baseActivity: BaseActivity<*, *>)
}
