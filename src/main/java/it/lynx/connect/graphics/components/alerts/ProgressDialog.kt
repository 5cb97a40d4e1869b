/*
 * Shows a floating loading dialog with one text line taken from the constructor message. No click
 * listeners are set here, so closing it is left to the caller.
 */
package it.lynx.connect.graphics.components.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.ProgressLoaderDialogLayoutBinding

class ProgressDialog(
    private val message: String = ""
) : BaseFullscreenDialog<ProgressLoaderDialogLayoutBinding>() {

    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    override val dialogBackground: Int?
        get() = android.R.color.transparent

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProgressLoaderDialogLayoutBinding {
        return ProgressLoaderDialogLayoutBinding.inflate(inflater)

    }

    override fun initView() {
        // With the default empty message, the loading text is cleared and any text from the layout
        // is replaced.
        binding.textLoading.text=message
    }

}
