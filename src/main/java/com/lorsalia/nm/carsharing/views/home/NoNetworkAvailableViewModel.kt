/*
 * Empty view model that the no-network activity and fragment both inject.
 */
package com.lorsalia.nm.carsharing.views.home

import com.lorsalia.nm.carsharing.LorsaLiaApplication

import it.lynx.architecture.viewmodel.BaseViewModel

class NoNetworkAvailableViewModel : BaseViewModel<LorsaLiaApplication>() {}
