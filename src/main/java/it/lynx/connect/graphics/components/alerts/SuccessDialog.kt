/*
 * Shows a success message and a close button, with an optional title, on a floating transparent
 * dialog. Tapping close runs onDismissCallback first and calls dismiss only after it.
 */
package it.lynx.connect.graphics.components.alerts

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.SuccessDialogLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

class SuccessDialog(
    private val message: String = "",
    private val imageResource: Int = 0,
    private val onDismissCallback: (() -> Unit)? = null,
    private val title: String? = null

) : BaseFullscreenDialog<SuccessDialogLayoutBinding>() {
    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    override val dialogBackground: Int?
        get() = android.R.color.transparent

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SuccessDialogLayoutBinding {
        return SuccessDialogLayoutBinding.inflate(inflater)
    }

    override fun initView() {
        // imageResource is first resolved as a theme attribute. If that yields no resource id, it
        // is used directly as a drawable id.
        if (imageResource != 0) {
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(imageResource, typedValue, true)
            val drawable =
                if (typedValue.resourceId != 0)
                    ContextCompat.getDrawable(requireContext(), typedValue.resourceId)
                else
                    ContextCompat.getDrawable(requireContext(), imageResource)
        }
        binding.txtMessage.text = message
        // The click is debounced with the default 1000 ms window, so rapid taps call back only
        // once.
        binding.btnClose.setOnDebouncedClickListener {
            onDismissCallback?.invoke()
            dismiss()
        }
        // A null title leaves the title already in the layout.
        title?.let {
            binding.title.setText(title.toString())
        }
    }
}
