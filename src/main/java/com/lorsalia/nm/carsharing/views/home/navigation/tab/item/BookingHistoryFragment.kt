/*
 * Shows the booking-history screen by handing off to a web view or to an offline path, whichever
 * the network state calls for. Each resume checks connectivity; when online it builds the history
 * URL and navigates to the web view with the screen title. When offline it alternates on the view
 * model's firsTime flag: the first time it opens the no-network activity, and the next time it
 * goes to the dashboard. A result whose request code matches the view model's constant sends the
 * user back.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.BookingHistoryFragmentLayoutBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

class BookingHistoryFragment :
    BaseFragment<LorsaLiaApplication, BookingHistoryViewModel, BookingHistoryFragmentLayoutBinding>(),
    IFragmentNavigation {
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BookingHistoryFragmentLayoutBinding.inflate(inflater, container, false)

    /**
     * The first navigation runs from onResume, which follows; a second one from here would be
     * asked of the web view, which has no such action.
     */
    override fun initView() {
        // Dependencies are injected into the view model here, before onResume can reach code that
        // uses it.
        baseActivity.app.repositoryComponent.inject(viewModel)
        setTitle(getString(R.string.lista_viaggi_storico_prenotazioni))
    }

    /**
     * Re-runs the network check and navigation on every resume, the first one included.
     */
    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.lista_viaggi_storico_prenotazioni))

        navigate()
    }

    /**
     * Picks the web view when a network is available and the offline path otherwise; onResume
     * routes through here.
     */
    private fun navigate() {
        if (Utilities.isNetworkAvailable(requireContext())) {
            goToWebview()
        } else {
            noNetworkAvailable()
        }
    }

    private fun goToWebview() {
        val url = WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext(), true)

        navigateTo(
            BookingHistoryFragmentDirections.bookingHistoryToWebview(
                url,
                getString(R.string.lista_viaggi_storico_prenotazioni)
            )
        )

    }

    private fun noNetworkAvailable() {
        // Example: on the first offline resume the flag is true, so the activity opens and the
        // flag becomes false. On returning, if still offline, the flag is reset to true and the
        // dashboard opens, so the offline screen never shows twice in a row.
        if (viewModel.firsTime) {
            startActivity(Intent(requireContext(), NoNetworkAvailableActivity::class.java))
            viewModel.firsTime = false
        } else {
            viewModel.firsTime = true
            (baseActivity as HomeActivity).goToDashboard()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == viewModel.CONST_REQUEST_CODE) {
            navigateBack()
        }
    }

    override val fragmentDecorator: IFragmentDecorator<BookingHistoryFragmentLayoutBinding>? = null
    override val fragmentBackground = 0
    override fun canGoBack(): Boolean = false
    /**
     * viewModels() scopes the view model to this fragment, so firsTime survives configuration
     * changes but not the fragment's removal.
     */
    override val viewModel by viewModels<BookingHistoryViewModel>()
}
