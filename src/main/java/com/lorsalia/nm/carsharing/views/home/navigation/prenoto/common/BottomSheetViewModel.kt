/*
 * View model for the bottom sheet host, injected in the fragment's initView.
 * selectedCarSharingType must be assigned before it is read, otherwise lateinit throws; it also
 * holds a fragment and an optional transaction.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

import it.lynx.architecture.viewmodel.BaseViewModel

class BottomSheetViewModel : BaseViewModel<LorsaLiaApplication>() {

    lateinit var selectedCarSharingType : CarSharingType
    var fragment: Fragment = Fragment()
    var fragmentTransaction: FragmentTransaction? = null

}
