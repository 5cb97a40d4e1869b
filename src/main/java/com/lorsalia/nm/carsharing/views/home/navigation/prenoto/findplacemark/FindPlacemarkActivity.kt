/*
 * Search screen for picking an intermediate destination. Text typed in the search field goes into
 * the view model's search term, and the view model's search result decides whether a status
 * message or the placemark list is shown. Tapping a row calls `selectPlacemark`. The view model
 * then emits a selected placemark, which opens a confirmation dialog. Accepting returns the
 * placemark to the caller as the activity result and closes the screen. The view model is created
 * lazily from an injected factory, so injection has to happen before `viewModel` is first read.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityFindPlacemarkBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.address
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.utilities.FindPlacemarkResultHelper
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.AlertDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import java.util.Locale
import javax.inject.Inject

class FindPlacemarkActivity: BaseActivity<LorsaLiaApplication, ActivityFindPlacemarkBinding>() {

    /**
     * `viewModels` is lazy: the factory lambda runs on first access, so `viewModelFactory` must
     * already be injected or reading the `lateinit` field throws.
     */
    private val viewModel: FindPlacemarkViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    override val fragmentDecorator: IActivityDecorator<ActivityFindPlacemarkBinding>? = null
    override var navigationHostFragmentID: Int? = null

    override fun appTheme(): Int? = app.actualTheme
    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()
    override fun createViewBinding() = ActivityFindPlacemarkBinding.inflate(layoutInflater)

    /**
     * Activity acts as the layout inflater's factory, so this runs for each inflated view and
     * repeats the injection; it still puts the factory in place before `initView` reads
     * `viewModel`.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val v = super.onCreateView(parent, name, context, attrs)
        (application as LorsaLiaApplication).findPlacemarkComponent.inject(this)
        return v
    }

    override fun initView() {
        setToolbarUi()

        // The row click only forwards to the view model; the dialog opens from the
        // `selectedPlacemark` observer.
        val placemarkAdapter = PlacemarksAdapter { placemark ->
            viewModel.selectPlacemark(placemark)
        }
        binding!!.placemarkList.adapter = placemarkAdapter

        binding!!.searchTerm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every edit pushes the whole current text, not just the changed part.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.searchTerm.value = s.toString()
            }
        })

        // Initial, Empty and Failed share one layout, with the message shown and the list hidden;
        // only the message text differs between them.
        viewModel.searchResult.observe(this) { searchResult ->
            when(searchResult) {
                FindPlacemarkViewModel.SearchResult.Initial -> {
                    binding!!.searchResultMessage.visibility = View.VISIBLE
                    binding!!.searchResultMessage.text = resources.getString(R.string.find_placemark_initial_state_message)
                    binding!!.placemarkList.visibility = View.GONE
                }
                FindPlacemarkViewModel.SearchResult.Empty -> {
                    binding!!.searchResultMessage.visibility = View.VISIBLE
                    binding!!.searchResultMessage.text = resources.getString(R.string.find_placemark_empty_state_message)
                    binding!!.placemarkList.visibility = View.GONE
                }
                is FindPlacemarkViewModel.SearchResult.Failed -> {
                    binding!!.searchResultMessage.visibility = View.VISIBLE
                    binding!!.searchResultMessage.text = resources.getString(R.string.find_placemark_failed_state_message)
                    binding!!.placemarkList.visibility = View.GONE
                }
                is FindPlacemarkViewModel.SearchResult.Successful -> {
                    binding!!.searchResultMessage.visibility = View.GONE
                    binding!!.placemarkList.visibility = View.VISIBLE
                    // The adapter's list is replaced wholesale and every row is rebound. The
                    // non-success states leave the old items in the adapter, but the list stays
                    // hidden.
                    placemarkAdapter.placemarks = searchResult.placemark
                    placemarkAdapter.notifyDataSetChanged()
                }
            }
        }

        // Each emission opens a new confirmation dialog, so the same placemark selected twice
        // shows two dialogs.
        // A placemark already held when this observer is added was handled before the activity
        // was recreated, so its redelivery is skipped.
        var skipRedelivered = viewModel.selectedPlacemark.value != null
        // Clears the flag on the first delivery, so only that one redelivery is skipped and every
        // later selection opens a dialog.
        viewModel.selectedPlacemark.observe(this) { placemark ->
            if (skipRedelivered) {
                skipRedelivered = false
                return@observe
            }
            // Left button has no action, so only the right button sets a result and finishes.
            val alert = AlertDialog(
                title = getString(R.string.intermediate_destination_alert_title),
                message = getString(R.string.intermediate_destination_alert_message, placemark.address),
                btnLeft = getString(R.string.button_annulla),
                btnRight = getString(R.string.button_accetta),
                onClickLeft = null,
                onClickRight = {
                    // 203: result code for a selected intermediate destination
                    setResult(203, FindPlacemarkResultHelper.intentFromPlacemark(placemark))
                    finish()
                }
            )
            alert.show(supportFragmentManager)
        }
    }

    /**
     * Hides the soft keyboard whenever the screen leaves the foreground, including after
     * `finish()` from the dialog.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun setToolbarUi() {
        // Title is upper-cased using the device's default locale.
        binding!!.toolbar.setTitle(getString(R.string.find_placemark_title).uppercase(Locale.getDefault()))
        binding!!.toolbar.showTopMenus(false)
        binding!!.toolbar.showTopHeader(false)
        binding!!.toolbar.showBottomHeader(true)
        binding!!.toolbar.update(this, null, true, true)
    }

    private fun hideKeyboard() {
        val imm = (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        // Uses the search field's window token, since that field is the one that holds the
        // keyboard.
        imm.hideSoftInputFromWindow(binding!!.searchTerm.windowToken, 0)
    }
}
