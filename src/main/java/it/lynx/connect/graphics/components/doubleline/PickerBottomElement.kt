/*
 * A bottom element that shows a chosen option and lets the user pick another from a list dialog.
 * create keeps the context and wires the click. initConfig must then supply the options, or a tap
 * does nothing. A pick updates the shown text and the stored value, then calls the config's
 * onSelected.
 */
package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.lynx.connect.extensions.setOnDebouncedClickListener

/**
 * Bottom element that shows the chosen option; tapping it opens a list of config.options to pick
 * from.
 */
class PickerBottomElement<T> : IHeaderBottomElement<T, PickerBottomElement.Config<T>> {
    /**
     * Kept from create because the picker dialog is built later, on each tap.
     */
    private lateinit var context: Context
    private lateinit var textView: TextView
    /**
     * Stays null until initConfig, and openPicker returns early while it is null.
     */
    private var config: Config<T>? = null
    private var selectedValue: T? = null

    override fun create(context: Context, style: Int, hint: String?): View {
        this.context = context
        textView = TextView(ContextThemeWrapper(context, style))
        textView.hint = hint
        // Each tap opens a fresh dialog built from the current config.
        textView.setOnDebouncedClickListener { openPicker() }
        return textView
    }

    /**
     * Only valid after a value was picked, set or preselected through the config.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = selectedValue as T

    override fun setValue(value: T) {
        selectedValue = value
        // A null value clears the text, so the hint shows again.
        textView.text = value?.toString()
    }

    override fun initConfig(config: Config<T>) {
        this.config = config
        // With no preselected option, both the value and the text are reset to null.
        selectedValue = config.selected
        textView.text = config.selected?.toString()
    }

    override fun isEnabled(value: Boolean) {
        textView.isEnabled = value
    }

    override fun onSubmit(func: () -> Unit) {
    }

    override fun getIsGoToActive(): Boolean = false

    override fun setIsGoToActive(isActive: Boolean) {
    }

    private fun openPicker() {
        // A local copy, so the click lambda keeps the config present when the dialog opened.
        val config = config ?: return
        AlertDialog.Builder(context)
            .setTitle(config.title)
            .setItems(config.options.map { it.toString() }.toTypedArray()) { _, which ->
                setValue(config.options[which])
                // Labels come from toString, and which is their index back into options. For
                // example, with options [A, B], tapping the second label picks options[1]. Runs
                // after setValue, so a getValue call inside the callback already returns the pick.
                config.onSelected(config.options[which])
            }
            .show()
    }

    class Config<T>(
        val title: String,
        val options: List<T>,
        val onSelected: (T) -> Unit,
        val selected: T? = null
    ) : IHeaderBottomElementConfig
}
