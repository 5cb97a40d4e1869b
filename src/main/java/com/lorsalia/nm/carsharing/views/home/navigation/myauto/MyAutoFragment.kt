package com.lorsalia.nm.carsharing.views.home.navigation.myauto

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.MyAutoFragmentBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

class MyAutoFragment: BaseFragment<LorsaLiaApplication, MyAutoViewModel, MyAutoFragmentBinding>() {

    override val viewModel by viewModels<MyAutoViewModel>()
    override val fragmentDecorator: IFragmentDecorator<MyAutoFragmentBinding>? = null
    override val fragmentBackground: Int = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MyAutoFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        viewModel.apply {
            // Inject dependencies
            baseActivity.app.repositoryComponent.inject(this)
        }
    }

    /**
     * Runs on every resume, so returning to this fragment with a network always navigates to the
     * web view again; without one it opens the no-network screen, or the dashboard if that screen
     * was shown last.
     */
    override fun onResume() {
        super.onResume()

        // Builds the same URL a second time only for the debug log; the navigation below builds
        // its own copy.
        Log.d("debug", WebViewUtils.buildUrlMyAuto(requireContext()))
        if (Utilities.isNetworkAvailable(requireContext()))
            navigateTo(MyAutoFragmentDirections.actionMyAutoFragmentToWebViewFragment(WebViewUtils.buildUrlMyAuto(requireContext())))
        else noNetworkAvailable()
    }

    // Without network: the first time shows the offline screen, the next time goes back to the dashboard
    private fun noNetworkAvailable() {
        if (viewModel.firsTime) {
            startActivity(Intent(requireContext(), NoNetworkAvailableActivity::class.java))
            viewModel.firsTime = false
        } else {
            viewModel.firsTime = true
            (baseActivity as HomeActivity).goToDashboard()
        }
    }

    /**
     * Opens the web view as a separate activity; its result is handled in onActivityResult under
     * the view model's request code.
     */
    private fun showWebView(url: String, title: String) {
        val intent = Intent(Intent(context, WebViewActivity::class.java))
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivityForResult(intent, viewModel.CONST_REQUEST_CODE)
    }

      override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

         // Any result for this request code, whatever the result code or data, pops this fragment.
         if(requestCode == viewModel.CONST_REQUEST_CODE)
            navigateBack()
    }

}
