package com.lorsalia.nm.carsharing.views.home.navigation.provide

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ProvideFragmentBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

class ProvideFragment : BaseFragment<LorsaLiaApplication, ProvideViewModel, ProvideFragmentBinding>() {
    override val fragmentBackground = 0

    override val viewModel: ProvideViewModel by viewModels()

    override val fragmentDecorator: IFragmentDecorator<ProvideFragmentBinding>?
        get() = null

    /**
     * Inflated with attachToParent false; the fragment base attaches the returned root itself.
     */
    override fun createViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ) = ProvideFragmentBinding.inflate(
            inflater, container, false
    )

    /**
     * The view model is injected here rather than at creation, so its repositories are only
     * available once initView has run.
     */
    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
    }

    /**
     * The car is offered from its page on the portal, opened on every resume as the my-car tab
     * does; without a network the no-network screen opens, and the next resume still offline
     * returns to the dashboard, as the account tab does.
     */
    override fun onResume() {
        super.onResume()
        if (Utilities.isNetworkAvailable(requireContext()))
            navigateTo(ProvideFragmentDirections.actionProvideFragmentToWebViewFragment(WebViewUtils.buildUrlMyAuto(requireContext())))
        else if (viewModel.firsTime) {
            startActivity(Intent(requireContext(), NoNetworkAvailableActivity::class.java))
            viewModel.firsTime = false
        } else {
            viewModel.firsTime = true
            (baseActivity as HomeActivity).goToDashboard()
        }
    }
}
