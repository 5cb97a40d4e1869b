/*
 * Shows an error message with a single close button, using the floating style and a transparent
 * background. Tapping close dismisses the dialog before it invokes the optional onClickLeft, the
 * opposite order from AlertDialog and SuccessDialog.
 */
package it.lynx.connect.graphics.components.alerts

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.ErrorDialogLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

class ErrorDialog(
    private val message: String = "",
    private val imageResource: Int = 0,
    private val onClickLeft: (() -> Unit)? = null
) : BaseFullscreenDialog<ErrorDialogLayoutBinding>() {

    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    override val dialogBackground: Int?
        get() = android.R.color.transparent

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ErrorDialogLayoutBinding {
        // The container is not passed, so the layout is inflated without a parent.
        return ErrorDialogLayoutBinding.inflate(inflater)
    }

    override fun initView() {
        // Zero is the default and means no image resource was given.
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

        binding.btnClose.setOnDebouncedClickListener {
            // The click is debounced with the default 1000 ms, so a double tap dismisses and calls
            // back only once.
            dismiss()
            onClickLeft?.invoke()
        }
    }
}
