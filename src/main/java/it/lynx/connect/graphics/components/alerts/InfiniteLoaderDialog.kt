/*
 * Loader dialog showing only a progress bar, with no message or buttons. It is built on
 * LoaderDialog with the floating style and a transparent background.
 */
package it.lynx.connect.graphics.components.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import it.lynx.architecture.dialogs.LoaderDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.InfiniteLoaderDialogLayoutBinding

class InfiniteLoaderDialog : LoaderDialog<InfiniteLoaderDialogLayoutBinding>() {

    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    override val dialogBackground: Int?
        get() = android.R.color.transparent

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InfiniteLoaderDialogLayoutBinding {
        return InfiniteLoaderDialogLayoutBinding.inflate(inflater)
    }

    override fun initView() {
        // The progress bar is shown as soon as the view is set up.
        binding.progressBar.show()
    }

}
