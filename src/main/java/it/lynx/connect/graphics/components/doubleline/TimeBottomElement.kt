/*
 * Shows a time of day as HH:MM text in a TextView and lets the user change it in a time picker
 * dialog. create builds the view, wires a debounced click to the picker and applies the current
 * Config. initConfig and setValue replace the held Time and redraw the text. The picker callback
 * writes the chosen hour and minute into that Time, calls Config.onDateSelected, then redraws.
 */
package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.pickers.CustomTimePickerDialog

class TimeBottomElement: IHeaderBottomElement<TimeBottomElement.Time, TimeBottomElement.Config> {
    /**
     * Set only in create, so any method that touches the text needs create to have run first.
     */
    private lateinit var textView: TextView
    private var config: Config = Config()
    private var selectedValue = Time()

    override fun create(context: Context, style: Int, hint: String?): View {
        textView = TextView(ContextThemeWrapper(context, style))
        textView.hint = hint
        textView.setOnDebouncedClickListener{ openDatePicker() }
        // Resets the shown value to config.startTime, or to 00:00 when startTime is null.
        initConfig(config)
        return textView
    }

    override fun isEnabled(value: Boolean) {
        textView.isEnabled = value
    }

    override fun setValue(value: Time) {
        selectedValue = value
        updateTextView()
    }

    override fun getValue(): Time {
        return selectedValue
    }

    override fun initConfig(config: Config) {
        this.config = config
        // startTime is kept by reference, so later picks change that same Time object.
        selectedValue = config.startTime ?: Time()
        updateTextView()
    }

    private fun openDatePicker() {
        // The dialog opens at the current hour and minute, stepping minutes by config.timeSteps.
        CustomTimePickerDialog(config.title, { _, hour, minute ->
                selectedValue.hour = hour
                selectedValue.minute = minute
                config.onDateSelected?.invoke(hour, minute)
                updateTextView()
            }, selectedValue.hour, selectedValue.minute, config.timeSteps).show(config.fragmentManager)
    }

    private fun updateTextView() {
        // Pads both parts to two digits, so hour 9 and minute 5 give "09:05".
        textView.text = String.format("%02d:%02d", selectedValue.hour, selectedValue.minute)
    }

    /**
     * Returns the whole displayed text, such as "09:05", not the hour alone.
     */
    fun getHour(): String {
        return textView.text.toString()
    }

    class Time(var hour: Int = 0, var minute: Int = 0)

    class Config(var title: String = "",
                 var fragmentManager: FragmentManager? = null,
                 var onDateSelected: ((hour: Int, minute: Int) -> Unit)? = null,
                 var timeSteps: Int = 1,
                 var startTime: Time? = null)
        : IHeaderBottomElementConfig

    override fun getIsGoToActive(): Boolean = false

    override fun onSubmit(func: () -> Unit) {
    }

    override fun setIsGoToActive(isActive: Boolean) {
    }
}
