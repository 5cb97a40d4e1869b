/*
 * Holds the account screen's request code and the flag that switches its offline handling.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import it.lynx.architecture.viewmodel.BaseViewModel

class AccountViewModel : BaseViewModel<LorsaLiaApplication>() {
    val CONST_REQUEST_CODE = 1
    var firsTime = true
}
