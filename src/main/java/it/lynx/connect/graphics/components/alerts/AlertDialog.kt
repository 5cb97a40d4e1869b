/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * constructor. Each button is debounced and goes through listenerCallback, which runs the matching
 * optional action and then dismisses the dialog.
 */
package it.lynx.connect.graphics.components.alerts

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.AlertDialogLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener
import java.util.Locale

class AlertDialog(
    private val title: String = "",
    private val message: String = "",
    private val btnLeft: String = "",
    private val btnRight: String = "",
    var onClickLeft : (() -> Unit)? = null,
    var onClickRight : (() -> Unit)? = null,
    private val isBold: Boolean = true
) : BaseFullscreenDialog<AlertDialogLayoutBinding>() {
    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    override val dialogBackground: Int?
        get() = android.R.color.transparent

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AlertDialogLayoutBinding {
        return AlertDialogLayoutBinding.inflate(inflater)
    }

    override fun initView() {

        // Locale.ROOT makes the uppercased title come out the same whatever the device language.
        binding.titleAlertDialog.setValue(title.uppercase(Locale.ROOT))
        binding.messageAlertDialog.text = message
        // The left label and onClickLeft belong to the center button.
        binding.alertDialogButtonCenter.setText(btnLeft)
        binding.alertDialogButtonRight.setText(btnRight)

        if(isBold)
            // Keeps the button's current typeface and only adds bold.
            binding.alertDialogButtonRight.setTypeface(binding.alertDialogButtonRight.typeface, Typeface.BOLD)

        binding.alertDialogButtonCenter.setOnDebouncedClickListener {
            // onClickLeft is read when the tap happens, so a value assigned after construction
            // still takes effect.
            listenerCallback(onClickLeft)
        }

        binding.alertDialogButtonRight.setOnDebouncedClickListener {
            listenerCallback(onClickRight)
        }
    }

    /**
     * A null action still dismisses the dialog.
     */
    fun listenerCallback(foo: (() -> Unit)? = null){
        foo?.invoke()
        dismiss()
    }
}
