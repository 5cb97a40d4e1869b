/*
 * Loads a bike station's bikes into a bottom sheet and rents the one tapped. initView injects the
 * view model, reads the station id and the rental-in-progress flag, sets up a two-column grid and
 * requests the station with the loader shown. subscribeUI observes two results: the station result
 * fills the list, and the pickup result ends with onCloseCallback(true). Each request turns the
 * loader on, and only a success or an error turns it off again, so any other status leaves the
 * loader as it is. Both error paths show the same generic error dialog.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.BikePickupInput
import com.lorsalia.nm.carsharing.beans.v3.BikesParkingLotByIdOutput
import com.lorsalia.nm.carsharing.databinding.BikeBottomSheetBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

/**
 * Bottom sheet of a bike station: lists its bikes and rents the one tapped. onCloseCallback gets
 * true once a bike has been taken.
 */
class BikeFragment(private val onCloseCallback: ((forceRefresh: Boolean) -> Unit)? = null) :
    BaseFragment<LorsaLiaApplication, BikeViewModel, BikeBottomSheetBinding>() {

    /**
     * Scoped to this fragment and injected in initView before any request.
     */
    override val viewModel: BikeViewModel by viewModels()
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<BikeBottomSheetBinding>? = null

    /**
     * One adapter for the fragment's whole life; showParkingLot clears and refills it on each
     * station result.
     */
    private val bikesAdapter = GroupAdapter<GroupieViewHolder>()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BikeBottomSheetBinding =
        BikeBottomSheetBinding.inflate(inflater, container, false)

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)

        // The station id is required: when the argument is missing or not an Int, this cast
        // throws.
        viewModel.bikeParkingLotId = arguments?.get("idBikeParkingLotSelected") as Int
        // A missing flag counts as false, so pickups then depend only on the station.
        viewModel.rentalBikeInProgress = arguments?.get("CONST_RENTAL_BIKE_IN_PROGRESS") as? Boolean ?: false

        // false tells the caller that nothing was rented, so it need not refresh.
        binding.btnClose.setOnDebouncedClickListener { onCloseCallback?.invoke(false) }
        binding.bikeList.layoutManager = GridLayoutManager(context, 2)
        binding.bikeList.adapter = bikesAdapter

        // The loader stays on until the station observer gets a success or an error.
        setLoading(true)
        viewModel.getBikesByParkingLot()
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // Tied to the view's lifecycle, so results arriving after the view is gone are not
        // delivered to it.
        viewModel.bikeParkingLotOutput().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // A success with no data hides the loader and leaves the list as it was.
                    result.data?.let { showParkingLot(it) }
                }
                Result.Status.ERROR -> {
                    setLoading(false)
                    Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                }
                else -> {}
            }
        }

        viewModel.bikePickupResult().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // true tells the caller that a bike was taken, so it should refresh.
                    onCloseCallback?.invoke(true)
                }
                Result.Status.ERROR -> {
                    setLoading(false)
                    Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                }
                else -> {}
            }
        }
    }

    /**
     * A bike can be taken only where the station allows pickups and no bike rental is running;
     * otherwise the bikes are shown greyed out and a tap does nothing.
     */
    private fun showParkingLot(parkingLot: BikesParkingLotByIdOutput) {
        binding.titleBikeBottomSheet.text = parkingLot.name
        // For example, pickupEnabled true with a rental in progress gives false: the bikes are
        // drawn in the disabled colour.
        val canPickup = parkingLot.pickupEnabled && !viewModel.rentalBikeInProgress
        val color = ContextCompat.getColor(requireContext(), if (canPickup) R.color.colorActive else R.color.disabled)

        // Clearing first makes a second station result replace the list rather than append to it.
        bikesAdapter.clear()
        bikesAdapter.addAll(parkingLot.bikes.map { BikeBeanItem(it, color) })
        // The listener is replaced on each result, so a tap uses the latest canPickup and station
        // id.
        bikesAdapter.setOnItemClickListener { item: Item<*>, _: View ->
            if (canPickup) {
                setLoading(true)
                // The cast holds because only BikeBeanItem objects are added; the loader stays on
                // until the pickup observer hears back.
                viewModel.pickupBike(BikePickupInput((item as BikeBeanItem).bikeItem.id, parkingLot.id))
            }
        }
    }
}
