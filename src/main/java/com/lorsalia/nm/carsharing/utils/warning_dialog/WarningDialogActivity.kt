/*
 * Shows one error dialog whose text comes from the EXTRA_INTENT_WARNING_DIALOG_MESSAGE intent
 * extra, and its callback finishes the activity. The view model is injected first, though it holds
 * no state.
 */
package com.lorsalia.nm.carsharing.utils.warning_dialog

import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityWarningDialogLayoutBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class WarningDialogActivity : BaseActivity<LorsaLiaApplication, ActivityWarningDialogLayoutBinding>() {

    private val viewModel: WarningDialogViewModel by viewModels()

    override var navigationHostFragmentID: Int? = 0
    override val fragmentDecorator: IActivityDecorator<ActivityWarningDialogLayoutBinding>? = null

    override fun appTheme(): Int = app.actualTheme
    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun createViewBinding(): ActivityWarningDialogLayoutBinding = ActivityWarningDialogLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        app.repositoryComponent.inject(viewModel)

        // error message
        intent?.getStringExtra("EXTRA_INTENT_WARNING_DIALOG_MESSAGE")?.let {
            // The dialog appears only when the extra is present. Without it nothing is shown and
            // nothing calls finish, so the activity stays open showing only its layout.
            ErrorDialog(it, R.mipmap.ic_launcher) { finish() }.show(supportFragmentManager)
        }
    }
}
