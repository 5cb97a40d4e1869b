/*
 * Shows a list of car-pooling refusal reasons and returns the chosen reason's key to the calling
 * activity. initView injects the view model, sets up the toolbar and fills a single-selection
 * component with the reason texts from the view model's map. Selecting an item maps its text back
 * to a key stored in the view model. The continue button then sends that key as a result extra
 * with RESULT_OK and finishes.
 */
package com.lorsalia.nm.carsharing.views.carpooling

import android.content.Intent

import androidx.activity.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityCarPoolingRequestReasonBinding

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionItem
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionListener

class CarPoolingRequestReasonActivity : BaseActivity<LorsaLiaApplication, ActivityCarPoolingRequestReasonBinding>() {
    /** optional fragment decorator */
    override val fragmentDecorator: IActivityDecorator<ActivityCarPoolingRequestReasonBinding>? = null

    /** the ID of the layout resource to be used as navigation host (if present) */
    override var navigationHostFragmentID: Int? = null

    /** the app theme */
    override fun appTheme(): Int? = app.actualTheme

    /** the progress dialog to display while loading */
    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun createViewBinding(): ActivityCarPoolingRequestReasonBinding = ActivityCarPoolingRequestReasonBinding.inflate(layoutInflater)

    /******************************************* VIEWMODEL ****************************************/
    private val viewModel: CarPoolingRequestReasonViewModel by viewModels()


    override fun initView() {
            // Injects the view model's dependencies before any call below uses the view model.
            app.repositoryComponent.inject(viewModel)

            binding.toolbar.showTopMenus(false)
            binding.toolbar.showTopHeader(false)
            binding.toolbar.setTitle(getString(R.string.car_pooling_request_reason_title).capitalize())
            binding.toolbar.showBottomHeader(true)
            binding.toolbar.update(this@CarPoolingRequestReasonActivity, this.navHostFragment, true, true)
            viewModel.onNavigationStarted(app)
            subscribeUI()
            setCarPoolingRefuseReasons()
    }

    private fun setCarPoolingRefuseReasons() {
        // Clearing first keeps the list from doubling if this method runs again.
        binding.singleSelectionComponent.clear()

        viewModel.getCarPoolingRefuseReasonsFromDb(this@CarPoolingRequestReasonActivity).forEach { (_, value) ->
            this@CarPoolingRequestReasonActivity.binding.singleSelectionComponent.addItems(SingleSelectionTestItem(value))
        }

        binding.singleSelectionComponent.setListener(object : SingleSelectionListener {
            override fun onItemSelected(item: SingleSelectionItem) {
                // The map is fetched again on each selection and matched by text, so if two
                // reasons share the same text, the key of the last one iterated wins; with no
                // match, selectedReason keeps its previous value.
                viewModel.getCarPoolingRefuseReasonsFromDb(this@CarPoolingRequestReasonActivity).forEach { (key, value) ->
                    if(value == item.getTitle()){
                         viewModel.selectedReason = key
                    }
                }
            }
        })

        binding.btnProsegui.setOnDebouncedClickListener {
            val intent = Intent()
            // Whatever selectedReason holds is returned, including its initial value if no item
            // was chosen.
            intent.putExtra("CONST_CAR_POOLING_SELECTED_REASON", viewModel.selectedReason)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Its title is the reason text, which onItemSelected compares against the map values to
     * recover the key.
     */
    inner class SingleSelectionTestItem(val text: String) : SingleSelectionItem {
        override fun getTitle(): String {
            return text
        }
    }

    private fun subscribeUI() {

    }


}
