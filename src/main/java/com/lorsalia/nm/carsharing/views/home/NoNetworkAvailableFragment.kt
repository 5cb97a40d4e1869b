/*
 * Shows the no-network screen as a fragment, inflating NoNetworkAvailableLayoutBinding and titling
 * it with the no_network_title string. The header interface methods turn the top and bottom
 * headers on and the separation view off, for the toolbar code to read. initView injects the view
 * model through the application's repository component before it sets the title.
 */
package com.lorsalia.nm.carsharing.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.NoNetworkAvailableLayoutBinding
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator

class NoNetworkAvailableFragment :
    BaseFragment<LorsaLiaApplication,
            NoNetworkAvailableViewModel,
            NoNetworkAvailableLayoutBinding>(), IHeaderFragment, IFragmentNavigation {

    /**
     * Uses the implementation from IFragmentNavigation, named explicitly with the qualified super
     * call.
     */
    override fun forceCloseOnBack() = super<IFragmentNavigation>.forceCloseOnBack()

    override fun showTopHeader(): Boolean {
        return true
    }
    override fun showBottomHeader(): Boolean {
        return true
    }
    override fun showSeparationView(): Boolean {
        return false
    }
    override val viewModel: NoNetworkAvailableViewModel by viewModels()

    override val fragmentBackground: Int = 0

    /**
     * Always null because nothing sets it, so no decorator is applied.
     */
    override val fragmentDecorator: IFragmentDecorator<NoNetworkAvailableLayoutBinding>? =
        null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NoNetworkAvailableLayoutBinding {
        return NoNetworkAvailableLayoutBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
        this.setTitle(getString(R.string.no_network_title))
    }

    /**
     * Allows back navigation from this screen.
     */
    override fun canGoBack(): Boolean {
       return true
    }

}
