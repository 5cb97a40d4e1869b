/*
 * Shows one page in a WebView, built from a base that the view model emits through url plus the
 * url navigation argument. initView prepares the WebView and asks the view model for the base only
 * when a network is available; otherwise it navigates to the no-network screen and nothing loads.
 * subscribeUI loads a page on every emission, and back presses walk the WebView history first.
 */
package com.lorsalia.nm.carsharing.components.webview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.WebViewFragmentBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

/**
 * Shows a page of the web portal: the url argument is relative to the portal address of the
 * settings, unless noEndpointUrl says it is complete.
 */
class WebViewFragment : BaseFragment<LorsaLiaApplication, WebViewViewModel, WebViewFragmentBinding>(),
    IHeaderFragment, IFragmentNavigation {

    override val viewModel: WebViewViewModel by viewModels()
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<WebViewFragmentBinding>? = null

    /**
     * Lazy because the arguments can only be read once the fragment has them; requireArguments
     * throws if it has none.
     */
    private val args by lazy { WebViewFragmentArgs.fromBundle(requireArguments()) }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewFragmentBinding =
        WebViewFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        // The view model is injected before getUrlFromSettings is called further down.
        baseActivity.app.repositoryComponent.inject(viewModel)

        if (args.title.isNotEmpty()) setTitle(args.title)

        WebViewUtils.setWebViewSettings(binding.webView.settings)
        binding.webView.webViewClient = WebViewClient()

        if (Utilities.isNetworkAvailable(requireContext())) {
            viewModel.getUrlFromSettings(args.noEndpointUrl)
        } else {
            navigateTo(WebViewFragmentDirections.webviewToNoNetworkAvailable())
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Plain concatenation: a base ending in a slash plus a url of help gives base/help, so the
        // slash must come from one of the two parts.
        viewModel.url.observe(viewLifecycleOwner) { baseUrl ->
            binding.webView.loadUrl(baseUrl + args.url)
        }
    }

    /**
     * Back walks the page history first; at its first page the navigation goes back.
     */
    override fun onBackPressed(): Boolean {
        // Returning true means the press was consumed here; false leaves it to the caller.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    override fun canGoBack(): Boolean = true

    override fun showTopHeader(): Boolean = true

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = true
}
