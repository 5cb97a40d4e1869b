/*
 * Hosts one inner fragment, chosen by the application's selected car sharing type, and forwards to
 * it the matching subset of its own arguments. initView first injects the view model. It then
 * reads every known key from the arguments and builds a Bundle and a fragment for the current
 * type. FreeFloatingFragment and ColonnineFragment receive the on-demand listener, while
 * BikeFragment receives the close callback. The chosen fragment replaces the content of
 * containerBottomSheet through the child fragment manager.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.databinding.BottomSheetBinding
import com.lorsalia.nm.carsharing.views.colonnine.ColonnineFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.IOnDemandActionListener
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingFragment

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator

class BottomSheetFragment(
    private val onDemandActionListener: IOnDemandActionListener? = null,
    private val onCloseCallback: ((forceRefresh: Boolean) -> Unit)? = null) : BaseFragment<LorsaLiaApplication, BottomSheetViewModel, BottomSheetBinding>() {

    override val viewModel: BottomSheetViewModel by viewModels()
    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<BottomSheetBinding>? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetBinding {
        return BottomSheetBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)

        // Values are read with the untyped get, so each keeps the type the caller stored and is
        // copied unchanged under the same key. An absent key yields null, and bundleOf still
        // writes it as a null entry.
        val idVehicleSelected = arguments?.get("idVehicleSelected")
        val vehicleBluetooth = arguments?.get("CONST_VEHICLE_BLUETOOTH")
        val fuelLevel = arguments?.get("CONST_VEHICLE_FUEL_LEVEL")
        val chargingState = arguments?.get("CONST_VEHICLE_CHARGING_STATE")

        val idBikeParkingLotSelected = arguments?.get("idBikeParkingLotSelected")
        val bikeInProgress = arguments?.get("CONST_RENTAL_BIKE_IN_PROGRESS")

        val colonninaSelected = arguments?.get("colonninaSelected")
        val chargePoint = arguments?.get("chargePoint")
        val chargePointSessionResult = arguments?.get("chargePointSessionResult")

        // These defaults mean a type that falls to the else branch still commits a plain empty
        // Fragment with an empty Bundle into the container.
        var fragment : Fragment = Fragment()
        var args : Bundle = bundleOf()

        when(baseActivity.app.selectedCarSharingType){
            CarSharingType.FreeFloating -> {
                args = bundleOf("idVehicleSelected" to idVehicleSelected,
                                    "CONST_VEHICLE_BLUETOOTH" to vehicleBluetooth,
                                    "CONST_VEHICLE_FUEL_LEVEL" to fuelLevel,
                                    "CONST_VEHICLE_CHARGING_STATE" to chargingState)

                fragment = FreeFloatingFragment(onDemandActionListener)
            }

            CarSharingType.Bike -> {

                args = bundleOf("idBikeParkingLotSelected" to idBikeParkingLotSelected,
                                    "CONST_RENTAL_BIKE_IN_PROGRESS" to bikeInProgress)

                fragment = BikeFragment(onCloseCallback)
            }

            CarSharingType.ColonnineRicarica -> {

                args = bundleOf("colonninaSelected" to colonninaSelected,
                                    "chargePoint" to chargePoint,
                                    "chargePointSessionResult" to chargePointSessionResult,
                                    "chargePointPersonalSesssionID" to arguments?.get("chargePointPersonalSesssionID"))

                fragment = ColonnineFragment(onDemandActionListener)
            }

            else -> {
            }
        }

        // Arguments are attached before the fragment is added to the manager, because setArguments
        // throws once the fragment's state has been saved.
        fragment.arguments = args
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // replace removes any child already in containerBottomSheet, so running initView again
        // swaps the content instead of stacking fragments.
        fragmentTransaction.replace(R.id.containerBottomSheet, fragment)
        // commit runs the transaction asynchronously on the main thread, and it throws if called
        // after the host's state has been saved.
        fragmentTransaction.commit()
    }
}
