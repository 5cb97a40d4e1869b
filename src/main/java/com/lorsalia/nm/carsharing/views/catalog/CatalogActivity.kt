/*
 * Hosts a screen that shows only the app's toolbar, with no navigation host or decorator, the
 * application's current theme and the base loader dialog; titles are passed straight to the
 * toolbar.
 */
package com.lorsalia.nm.carsharing.views.catalog

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityCatalogBinding

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

/**
 * Developer screen opened by a long press on the login screen; it shows the app's header.
 */
class CatalogActivity : BaseActivity<LorsaLiaApplication, ActivityCatalogBinding>() {

    override val fragmentDecorator: IActivityDecorator<ActivityCatalogBinding>? = null
    override var navigationHostFragmentID: Int? = null

    override fun appTheme(): Int? = app.actualTheme

    override fun createViewBinding(): ActivityCatalogBinding = ActivityCatalogBinding.inflate(layoutInflater)

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    /**
     * Both header rows are shown and the top menus hidden, and these flags are set before update
     * is called.
     */
    override fun initView() {
        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(true)
        binding.toolbar.showBottomHeader(true)
        binding.toolbar.update(this, null, true, true)
    }

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }
}
