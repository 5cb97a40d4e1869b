/*
 * Empty view model; the warning dialog activity only injects it in initView and stores nothing in
 * it.
 */
package com.lorsalia.nm.carsharing.utils.warning_dialog

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import it.lynx.architecture.viewmodel.BaseViewModel

class WarningDialogViewModel : BaseViewModel<LorsaLiaApplication>() {
}
