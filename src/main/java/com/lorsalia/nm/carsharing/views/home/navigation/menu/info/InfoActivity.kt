/*
 * Shows an info screen with a privacy link, an optional external link and the app version, all
 * driven by environment settings that InfoViewModel loads. initView injects the view model's
 * repository, starts the settings load, subscribes to the settings LiveData and sets up the
 * toolbar. Each settings emission stores both paths and runs setViewAppVersion, which rewires the
 * two buttons and fills the version text.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.info

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.InfoAppLayoutBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class InfoActivity : BaseActivity<LorsaLiaApplication, InfoAppLayoutBinding>() {

    override var navigationHostFragmentID: Int? = 0

    override fun appTheme(): Int? = app.actualTheme

    override fun createViewBinding(): InfoAppLayoutBinding =
        InfoAppLayoutBinding.inflate(layoutInflater)

    override fun progressDialog() = InfiniteLoaderDialog()

    private val viewModel: InfoViewModel by viewModels()

    override val fragmentDecorator: IActivityDecorator<InfoAppLayoutBinding>? = null

    private var privacyDocumentPath: String? = null
    private var moreAboutUrl: String? = null

    override fun initView() {
        app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(app)
        viewModel.getEnvironmentSettingsFromDb()
        setObserve()
        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.setTitle(getString(R.string.menu_funzioni_info))
        binding.toolbar.showBottomHeader(true)
        binding.toolbar.update(this, null, true, true)
    }

    private fun setObserve() {
        // The observer is tied to this activity's lifecycle. Every emission overwrites both stored
        // values and rebinds the listeners, so the buttons always use the latest settings.
        viewModel.environmentSettings().observe(this) {
            privacyDocumentPath = it.general.privacyDocumentPath
            moreAboutUrl = it.connections.moreAboutUrl
            setViewAppVersion()
        }
    }

    private fun setViewAppVersion() {
        binding.btnPrivacy.setOnDebouncedClickListener {
            // The path is read when the button is clicked, not when the listener is set. It opens
            // as an ACTION_VIEW URI only if it is non-null and non-empty; otherwise an ErrorDialog
            // is shown.
            privacyDocumentPath.let { path ->
                if (!path.isNullOrEmpty()) {
                    val uri = Uri.parse(path)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } else {
                    ErrorDialog(getString(R.string.servizio_non_disponibile), R.mipmap.ic_launcher).show(supportFragmentManager)
                }
            }

        }

        // A null or empty URL hides the button. Nothing here makes it visible again, so a later
        // non-empty URL leaves it hidden.
        moreAboutUrl.let { url ->
            if (url.isNullOrEmpty()) {
                binding.btnPlus.visibility = View.GONE
            }
        }
        binding.btnPlus.setOnDebouncedClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(moreAboutUrl))
            startActivity(intent)
        }
        try {
            viewModel.appVersion = "3.2.41"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val tvVersion = findViewById<TextView>(R.id.textview_version_app)!!
        tvVersion.text = viewModel.appVersion
    }
}
