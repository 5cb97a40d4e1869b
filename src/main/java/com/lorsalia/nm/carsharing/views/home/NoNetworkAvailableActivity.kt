package com.lorsalia.nm.carsharing.views.home

import android.view.View
import androidx.activity.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.NoNetworkAvailableLayoutBinding

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class NoNetworkAvailableActivity :
        BaseActivity<LorsaLiaApplication,
                NoNetworkAvailableLayoutBinding>() {

    /**
     * The view model must be injected before use: viewModels() only creates it lazily, and
     * initView fills its dependencies through the repository component.
     */
    private val viewModel: NoNetworkAvailableViewModel by viewModels()

    /**
     * Starts at 0 rather than null; callers that test for null see a non-null id until
     * navigationHostFragmentID is set.
     */
    override var navigationHostFragmentID: Int? = 0

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun progressDialog(): InfiniteLoaderDialog {
      return InfiniteLoaderDialog()
    }

    override fun createViewBinding() = NoNetworkAvailableLayoutBinding.inflate(
        this.layoutInflater
    )

    /**
     * Stays null because nothing sets it.
     */
    override val fragmentDecorator: IActivityDecorator<NoNetworkAvailableLayoutBinding>? =
        null

    override fun initView() {
        // Runs before the toolbar setup so the view model has its repositories before any view
        // reads from it.
        app.repositoryComponent.inject(viewModel)
        with(binding.toolbar) {
            visibility = View.VISIBLE
            showTopMenus(false)
            showTopHeader(false)
            setTitle(getString(R.string.no_network_title))
            showBottomHeader(true)
        }
        // The toolbar is set up twice. The with block sets which headers show and the title, and
        // update then applies them with the toolbar disabled: no back button, no closing.
        binding.toolbar.update(this,null,
            showBack = false,
            canCloseActivity = false
        )
    }
}
