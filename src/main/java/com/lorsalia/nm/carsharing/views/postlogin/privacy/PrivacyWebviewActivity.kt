/*
 * Shows a privacy page in a WebView and returns the user's choice to the caller as the activity
 * result. initView reads the "url" and "title" extras, wires the buttons and the view model
 * observer, configures the WebView, and only then loads the page. Accepting turns on the loader
 * and calls acceptPrivacy; the observer turns it off and, on success, returns RESULT_OK and
 * finishes. Declining returns RESULT_CANCELED at once, and an HTTP 401 from the page leads to the
 * session-expired path.
 */
package com.lorsalia.nm.carsharing.views.postlogin.privacy

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.receivers.ServerErrorReceiver
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.analytics.AnalyticsWebInterface
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel
import com.lorsalia.nm.carsharing.databinding.ActivityWebviewPrivacyBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.networking.Result

class PrivacyWebviewActivity : BaseActivity<LorsaLiaApplication, ActivityWebviewPrivacyBinding>(
) {

    override val fragmentDecorator: IActivityDecorator<ActivityWebviewPrivacyBinding>? = null
    override var navigationHostFragmentID: Int? = null

    private lateinit var webViewTitle: String
    private lateinit var url: String
    private val viewModel: WebViewViewModel by viewModels()

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun createViewBinding(): ActivityWebviewPrivacyBinding {
        return ActivityWebviewPrivacyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The view model is injected before any of its methods are called here.
        app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(this.app)

        // Both extras are required: if either is missing, the !! throws before any view is wired.
        url = intent.getStringExtra("url")!!
        webViewTitle = intent.getStringExtra("title")!!

        setButtons()
        setObserve()
        setWebView()

        // The page loads last so the client and the JavaScript bridge set up in setWebView already
        // apply to the first request.
        binding.webView.loadUrl(url)
    }

    private fun setButtons() {
        binding.accettaButton.setOnDebouncedClickListener {
            // The loader stays on until the observer receives ERROR or SUCCESS.
            loading = true
            viewModel.acceptPrivacy()
        }
        binding.declinaButton.setOnDebouncedClickListener {
            // Declining never reaches the view model; the caller only sees RESULT_CANCELED.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun setObserve() {
        viewModel.accountOutput.observe(this) {
            // Only ERROR and SUCCESS are acted on; any other status leaves the current loading
            // state unchanged.
            when (it.status) {
                Result.Status.ERROR -> {
                    loading = false
                }
                Result.Status.SUCCESS -> {
                    loading = false
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun setWebView() {
        WebViewUtils.setWebViewSettings(binding.webView.settings).run {
            this.setAppCachePath(this@PrivacyWebviewActivity.cacheDir.path)
            // JavaScript is switched on here because the shared settings are applied first, and
            // the page needs it to call the bridge added next.
            this.javaScriptEnabled = true
        }
        // Page scripts reach this object under the global name "AnalyticsWebInterface".
        binding.webView.addJavascriptInterface(AnalyticsWebInterface(this), "AnalyticsWebInterface")
        binding.webView.fitsSystemWindows = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(
                    view,
                    request, errorResponse
                )
                // A null response or any other status code gets only the default handling from
                // super.
                if (errorResponse != null && errorResponse.statusCode == 401) {
                    // On a 401 the webview is cleared and a session-expired dialog is shown, which logs the user out
                    binding.webView.loadUrl("")
                    val message  = this@PrivacyWebviewActivity.getString(R.string.expired_session_message)
                    ErrorDialog(message, R.mipmap.ic_launcher) {
                        ServerErrorReceiver.doLogOut(this@PrivacyWebviewActivity)
                    }
                        .show(this@PrivacyWebviewActivity.supportFragmentManager)
                }
            }
        }
    }
}
