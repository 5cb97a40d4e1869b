/*
 * Shows the reasons an electric car may be left unplugged as a single-choice list and returns the
 * chosen UnpluggedReason to the calling activity. initView sets up the toolbar, gets
 * NotPluggedMotivationViewModel, fills the list and wires two buttons. Selecting an item stores
 * its reason in the view model and enables the continue button. Both buttons put the reason under
 * the NOT_PLUGGED_IN_MOTIVATION extra, set RESULT_OK and finish, so the view model is the state
 * the listener and the handlers share.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.databinding.ActivityNotPluggedInMotivationLayoutBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionItem
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionListener

class NotPluggedInMotivationActivity  : BaseActivity<LorsaLiaApplication, ActivityNotPluggedInMotivationLayoutBinding>() {
    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun createViewBinding(): ActivityNotPluggedInMotivationLayoutBinding {
        return ActivityNotPluggedInMotivationLayoutBinding.inflate(layoutInflater)
    }

    override val fragmentDecorator: IActivityDecorator<ActivityNotPluggedInMotivationLayoutBinding>? = null

    override var navigationHostFragmentID: Int? = null

    private lateinit var viewModel: NotPluggedMotivationViewModel

    override fun initView() {
        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.setTitle(getString(R.string.auto_elettrica_presa_non_collegata).capitalize())
        binding.toolbar.showBottomHeader(true)
        binding.toolbar.update(this, navHostFragment, true, true)

        // ViewModelProvider scopes the view model to this activity, so the stored motivation
        // survives configuration changes; onNavigationStarted is called on every initView.
        viewModel = ViewModelProvider(this).get(NotPluggedMotivationViewModel::class.java)
        viewModel.onNavigationStarted(app)
        // The plugged-socket button and its message are hidden only when the caller passes the
        // KEY_FROM extra.
        intent?.let {
            if (it.hasExtra("KEY_FROM")) {
                binding.buttonPresaCollegata.visibility = View.GONE
                binding.messagePresaCollegataCorrettamente.visibility = View.GONE
            }
        }

        // Clearing first keeps the list from holding duplicate entries if initView runs again on
        // the same component.
        binding.singleSelectionComponent.clear()
        // One item per enum constant, in declaration order.
        UnpluggedReason.values().forEach {
            binding.singleSelectionComponent.addItems(SingleSelectionPluggedReason(it))
        }

        binding.singleSelectionComponent.setListener(object : SingleSelectionListener {
            override fun onItemSelected(item: SingleSelectionItem) {
                // The cast holds because every item added above is a SingleSelectionPluggedReason;
                // in this code the continue button is enabled only here.
                viewModel.motivation = (item as SingleSelectionPluggedReason).reason
                binding.buttonContinua.isEnabled = true
            }
        })

        setSocketPluggedButton()
        setConfirmButton()
    }

    private fun setSocketPluggedButton(){
        binding.buttonPresaCollegata.setOnDebouncedClickListener {
            // This button ignores the list and always returns NO_CONNECTOR_AVAILABLE, overwriting
            // any earlier selection.
            viewModel.motivation = UnpluggedReason.NO_CONNECTOR_AVAILABLE
            val returnIntent = Intent()
            returnIntent.putExtra("NOT_PLUGGED_IN_MOTIVATION", viewModel.motivation)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun setConfirmButton(){
        binding.buttonContinua.setOnDebouncedClickListener {
            val returnIntent = Intent()
            // Reads motivation, which is lateinit and assigned by an item selection.
            returnIntent.putExtra("NOT_PLUGGED_IN_MOTIVATION", viewModel.motivation)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Inner so that getString resolves reason.value, a string resource id, through this activity.
     */
    inner class SingleSelectionPluggedReason(val reason: UnpluggedReason) : SingleSelectionItem {
        override fun getTitle(): String {
            return getString(reason.value)
        }
    }

    companion object{
        /**
         * Int constant that shares its name with the string extra key used for the result, but is
         * not that key.
         */
        const val NOT_PLUGGED_IN_MOTIVATION = 99
    }
}
