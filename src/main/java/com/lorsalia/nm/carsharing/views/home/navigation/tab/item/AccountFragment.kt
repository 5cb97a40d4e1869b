/*
 * Shows the account area as a web page: each resume sets the title and, with a network, navigates
 * to the web view with the account URL and an empty title. Without a network it uses the view
 * model's flag to switch between opening the offline screen and going back to the dashboard. A
 * result carrying the view model's request code navigates back.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.AccountFragmentLayoutBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

class AccountFragment : BaseFragment<LorsaLiaApplication, AccountViewModel, AccountFragmentLayoutBinding>(), IFragmentNavigation {

    override val viewModel: AccountViewModel by viewModels()

    override val fragmentBackground = 0

    override val fragmentDecorator: IFragmentDecorator<AccountFragmentLayoutBinding>?
        get() = null

    override fun forceCloseOnBack(): Boolean {
        return super.forceCloseOnBack()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = AccountFragmentLayoutBinding.inflate(
        inflater, container, false
    )

    /**
     * The first navigation runs from onResume, which follows; a second one from here would be
     * asked of the web view, which has no such action.
     */
    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
    }

    override fun onResume() {
        super.onResume()

        setTitle(getString(R.string.menu_funzioni_account))
        navigate()
    }

    private fun navigate() {
        if (Utilities.isNetworkAvailable(requireContext()))
            goToWebview()
        else {
            noNetworkAvailable()
        }
    }

    private fun goToWebview() {
        // The URL is built again on every resume, from the current context.
        val url = WebViewUtils.costruisciUrlAccountWebview(requireContext())
        navigateTo(AccountFragmentDirections.accountFragmentToWebview(url, ""))
    }

    // Without network: the first time shows the offline screen, the next time goes back to the dashboard
    private fun noNetworkAvailable() {
        if (viewModel.firsTime) {
            // Coming back from that activity resumes this fragment, so onResume runs navigate and
            // checks the network again.
            this.startActivity(Intent(requireContext(), NoNetworkAvailableActivity::class.java))
            // The flag changes only in this method, so a resume with a network in between leaves
            // it as it was, and the next offline resume goes to the dashboard.
            viewModel.firsTime = false
        } else {
            // Setting the flag back before leaving means the next offline visit opens the offline
            // screen again.
            viewModel.firsTime = true
            (baseActivity as HomeActivity).goToDashboard()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 from the view model leads back; results with any other code are
        // ignored.
        if (requestCode == viewModel.CONST_REQUEST_CODE) {
            navigateBack()
        }
    }

    override fun canGoBack() = false
}
