/*
 * Lets the user report a minor issue on a rental: two tickable items, a vehicle-condition selector
 * and a free comment. initView sets up the toolbar, injects the view model, reads the rental id
 * from the intent and observes the report result before wiring the controls. Pressing send turns
 * the selections into flags and a payload array, demands at least one filled field and only sends
 * when a non-zero rental id is present. A successful reply shows a confirmation toast and closes
 * the screen, while an error only clears the loading state.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza

import androidx.activity.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ReportMinorIssueFragmentBinding

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionItem
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionListener
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

class ReportIssueActivity : BaseActivity<LorsaLiaApplication, ReportMinorIssueFragmentBinding>(){

    override val fragmentDecorator: IActivityDecorator<ReportMinorIssueFragmentBinding>? = null
    override var navigationHostFragmentID: Int? = 0

    override fun appTheme(): Int? { return app.actualTheme }

    override fun progressDialog() = InfiniteLoaderDialog()

    override fun createViewBinding(): ReportMinorIssueFragmentBinding {
        return ReportMinorIssueFragmentBinding.inflate(layoutInflater)
    }

    private val viewModel: AssistenzaViewModel by viewModels()

    override fun initView() {

        //Set Header
        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.setTitle(getString(R.string.segnala_problema))
        binding.toolbar.showBottomHeader(true)
        binding.toolbar.update(this, null, true, true)

        // The view model's repositories are lateinit, so this injection has to precede any report
        // request.
        app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(app)

        // A missing extra yields 0, which later makes send return without contacting the server.
        viewModel.idRental = intent.getLongExtra("idRental", 0)

        // Statuses other than SUCCESS and ERROR are ignored.
        viewModel.minorIssueOutput.observe(this) {
            when(it.status) {
                Result.Status.SUCCESS -> {

                    Utilities.createToast(this, R.string.richiesta_inviata)

                    finish()
                }
                Result.Status.ERROR -> {
                    loading = false
                }
                else -> {}
            }
        }

        val activity = ReportIssueActivity()
        // Stays null until the user taps an item, so both flags stay false if nothing is ever
        // selected.
        var multipleSelectionItem: java.util.ArrayList<MultipleSelectionItem>? = null
        binding.multipleSelection.clear()
        // Item titles are the same localized strings that the send handler compares against, so
        // the two must remain identical.
        binding.multipleSelection.addItems(*arrayOf(
            activity.VehicleSelectionItem(getString(R.string.rovesciato_una_bevanda)),
            activity.VehicleSelectionItem(getString(R.string.ho_ricevuto_una_multa))
        ))
        binding.multipleSelection.setListener(
            object : MultipleSelectionListener {
                    override fun onItemSelected(item: MultipleSelectionItem) {
                        // Each event replaces the stored list with the whole current selection
                        // rather than adding one item.
                        multipleSelectionItem = binding.multipleSelection.getSelected()
                    }
                })

        binding.btnSend.setOnDebouncedClickListener {
            val carBodyIssues =
                Utilities.getPayLoadForVehicleCondition(binding.vehicleCondition.selected).toTypedArray()
            val comment = binding.comment.text.toString()


            var rovesciatoBevanda = false
            var riceuvutoMulta = false

            // Flags are set by exact title match, so an item with any other title sets neither.
            multipleSelectionItem?.let {
                for (issue in it) {
                    if (issue.getTitle().equals(getString(R.string.rovesciato_una_bevanda)))
                        rovesciatoBevanda = true

                    if (issue.getTitle().equals(getString(R.string.ho_ricevuto_una_multa)))
                        riceuvutoMulta = true
                }
            }

            // Sending needs at least one of the four inputs; only a strictly empty comment counts
            // as missing.
            if (
                !rovesciatoBevanda &&
                !riceuvutoMulta &&
                carBodyIssues.isEmpty() &&
                comment == ""
            ) {
                // Error message
                ErrorDialog(
                    getString(R.string.proseguire_almeno_una_voce),
                    0
                ).show(supportFragmentManager)

            } else {
                // The input is built before the id check, so it may be discarded unsent.
                val inputBean = viewModel.buildInputReport(
                    rovesciatoBevanda,
                    riceuvutoMulta,
                    carBodyIssues,
                    comment
                )

                // With no rental id the click ends silently, with no dialog and no request.
                if(viewModel.idRental == null || viewModel.idRental == 0L)
                    return@setOnDebouncedClickListener

                viewModel.doReporMinorIssue(inputBean)
            }
        }
    }

    /**
     * Its title is exactly the text it was built with, which is what the send handler matches.
     */
    inner class VehicleSelectionItem(val text: String) : MultipleSelectionItem {
        override fun getTitle() = text
    }

}
