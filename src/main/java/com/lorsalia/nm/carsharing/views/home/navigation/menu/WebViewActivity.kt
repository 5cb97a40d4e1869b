/*
 * Shows one web page in its own screen. initView first works out the path from the intent, using
 * the notifications-history address when a category is present. It then configures the toolbar and
 * the WebView and asks the view model for the base address. The page loads only when that base is
 * delivered, as base plus path, so the path has to be set before the request. Back steps through
 * the WebView's own history before leaving the screen.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu

import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel
import com.lorsalia.nm.carsharing.databinding.ActivityWebViewBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

/**
 * Shows a web page in its own screen. Extras: "url" (relative to the portal address, or complete
 * when "NO_ENDPOINT_URL" is true) and "title"; a push notification passes "notificationId" and
 * "category" instead, and its page in the notifications history is shown.
 */
class WebViewActivity : BaseActivity<LorsaLiaApplication, ActivityWebViewBinding>() {

    override val fragmentDecorator: IActivityDecorator<ActivityWebViewBinding>? = null
    override var navigationHostFragmentID: Int? = null

    private val viewModel: WebViewViewModel by viewModels()
    private lateinit var url: String

    override fun appTheme(): Int? = app.actualTheme

    override fun createViewBinding(): ActivityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun initView() {
        app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(app)

        // Only the presence of the category extra matters here, and its value is not read.
        url = if (intent.hasExtra("category")) {
            WebViewUtils.buildUrlNotifications(this, intent.getStringExtra("notificationId"))
        } else {
            // Without a url extra the path is empty, so only the base address is loaded.
            intent.getStringExtra("url") ?: ""
        }

        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.showBottomHeader(true)
        binding.toolbar.setTitle(intent.getStringExtra("title") ?: "")
        binding.toolbar.update(this, null, true, true)

        WebViewUtils.setWebViewSettings(binding.webView.settings)
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webView.webViewClient = WebViewClient()

        viewModel.url.observe(this) { baseUrl ->
            binding.webView.loadUrl(baseUrl + url)
        }
        viewModel.getUrlFromSettings(intent.getBooleanExtra("NO_ENDPOINT_URL", false))
    }

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
