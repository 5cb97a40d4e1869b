/*
 * A floating dialog with two number pickers for choosing an hour and a minute. It reports every
 * scroll straight to the optional callback, and the confirm button only closes it. initView fills
 * both pickers through the two helpers, which set each picker's range to 0..size-1 and give each
 * index a zero-padded label. The picker values are therefore indices, not times.
 */
package it.lynx.connect.graphics.components.pickers

import android.view.LayoutInflater
import android.view.ViewGroup
import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.CustomTimePickerLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

class CustomTimePickerDialog(private val title: String = "",
                             private val timeListener: ((dialog: CustomTimePickerDialog, hourOfDay: Int, minute: Int) -> Unit)? = null,
                             private var hourOfDay: Int = 0,
                             private var minute: Int = 0,
                             private val minuteStep: Int = 1) : BaseFullscreenDialog<CustomTimePickerLayoutBinding>() {

    override val dialogBackground = android.R.color.transparent
    override val dialogStyle = R.style.FloatingDialog
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = CustomTimePickerLayoutBinding.inflate(inflater)

    override fun initView() {
        binding.txtTitle.text = title
        isCancelable = true

        // With minuteStep 15, size is 59/15+1 = 4, so the labels are 00, 15, 30 and 45. If the
        // initial minute is 20, no index matches and nothing is preselected.
        binding.minutePicker.displayedValues = getMinuteArrayValues(0, 59, minuteStep)
        binding.hourPicker.displayedValues = getHourArrayValues(0, 23, 1)

        // Each hour change is reported together with the minute already held.
        binding.hourPicker.setOnValueChangedListener { _, _, newVal ->
            hourOfDay = newVal
            timeListener?.invoke(this, this.hourOfDay, this.minute)
        }

        // The minute picker shows one entry per minuteStep, so its index is scaled back to minutes
        binding.minutePicker.setOnValueChangedListener { _, _, newVal ->
            minute = newVal * minuteStep
            timeListener?.invoke(this, hourOfDay, minute)

        }
        // Confirm does not report anything itself. The caller already has the last values from the
        // change callbacks.
        binding.btnConfirm.setOnDebouncedClickListener {
            dismiss()
        }
    }

    private fun getHourArrayValues(from: Int, to: Int, step: Int): Array<String> {
        // With from 0, to 23 and step 1, this gives 24 entries.
        val size = (to - from) / step + 1
        val values = Array(size) { "" }
        binding.hourPicker.minValue = 0
        binding.hourPicker.maxValue = size - 1
        for (i in values.indices) {
            val value = i * step + from
            values[i] = String.format("%02d", value)
            // The index whose value equals the initial hour is preselected.
            if (hourOfDay == value) binding.hourPicker.value = i
        }
        return values
    }

    private fun getMinuteArrayValues(from: Int, to: Int, step: Int): Array<String> {
        val size = (to - from) / step + 1
        val values = Array(size) { "" }
        binding.minutePicker.minValue = 0
        binding.minutePicker.maxValue = size - 1
        for (i in values.indices) {
            val value = i * step + from
            values[i] = String.format("%02d", value)
            if (minute == value) binding.minutePicker.value = i
        }
        return values
    }
}
