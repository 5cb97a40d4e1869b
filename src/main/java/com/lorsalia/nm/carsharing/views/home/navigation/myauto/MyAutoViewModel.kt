/*
 * Holds the fragment's request code and the flag that alternates its two no-network outcomes.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.myauto

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import it.lynx.architecture.viewmodel.BaseViewModel

class MyAutoViewModel: BaseViewModel<LorsaLiaApplication>() {

    val CONST_REQUEST_CODE = 1
    var firsTime = true

}
