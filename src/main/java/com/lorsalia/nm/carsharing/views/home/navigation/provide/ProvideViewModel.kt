package com.lorsalia.nm.carsharing.views.home.navigation.provide

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import it.lynx.architecture.viewmodel.BaseViewModel

/**
 * No state of its own; it exists to receive repository injection from the fragment.
 */
class ProvideViewModel : BaseViewModel<LorsaLiaApplication>()
