/*
 * Provides a date-valued bottom element: a themed TextView shows the selected date in the config's
 * format, and tapping it opens a DatePickerDialog limited by the config's min and max dates.
 * Picking a date stores the new Date, calls the config callback, then refreshes the text. create
 * must run before setValue or initConfig, because both write to the lateinit text view.
 */
package it.lynx.connect.graphics.components.doubleline

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.TimeUtils
import java.util.Calendar
import java.util.Date

class DateBottomElement :
    IHeaderBottomElement<Date, DateBottomElement.Config> {

    private lateinit var textView: TextView
    private var config: Config = Config()
    /**
     * Defaults to the moment of construction, so the picker opens on today until setValue or a
     * pick replaces it.
     */
    private var selectedDate: Date = Date()

    override fun create(context: Context, style: Int, hint: String?): View {
        textView = TextView(ContextThemeWrapper(context, style))
        textView.hint = hint
        textView.setOnDebouncedClickListener { openDatePicker() }
        // Renders the initial date with whatever config is held at this point, the dd/MM/yyyy
        // default unless replaced; a later initConfig call re-renders with its own format.
        initConfig(config)
        return textView
    }

    override fun isEnabled(value: Boolean) {
        textView.isEnabled = value
    }

    override fun getValue(): Date = selectedDate

    override fun setValue(value: Date) {
        this.selectedDate = value
        updateTextView()
    }

    override fun initConfig(config: Config) {
        this.config = config
        updateTextView()
    }

    override fun getIsGoToActive(): Boolean {
        return false
    }

    override fun onSubmit(func: () -> Unit) {
    }

    override fun setIsGoToActive(isActive: Boolean) {
    }

    // The picker is only shown on API 24+, where DatePickerDialog(Context) is available
    private fun openDatePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val calendar = Calendar.getInstance()
            calendar.time = selectedDate
            val datePickerDialog = DatePickerDialog(textView.context)
            // Bounds are passed as epoch milliseconds, and a null bound is simply not applied.
            config.maxDate?.let { datePickerDialog.datePicker.maxDate = it.time }
            config.minDate?.let { datePickerDialog.datePicker.minDate = it.time }
            // Calendar and the picker both use zero-based months, so March is passed as 2 with no
            // adjustment.
            datePickerDialog.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            datePickerDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
                val newCalendar = Calendar.getInstance()
                // Only year, month and day are overwritten, so the resulting Date keeps the
                // current time of day from getInstance rather than midnight.
                newCalendar.set(year, month, dayOfMonth)
                selectedDate = newCalendar.time
                // The callback fires only on a user pick, never on setValue, and it runs before
                // the text is refreshed.
                config.onUpdate?.invoke(selectedDate)
                updateTextView()
            }
            datePickerDialog.show()
        }
    }

    private fun updateTextView() {
        textView.text = TimeUtils.dateToString(selectedDate, config.format)
    }

    class Config(
        var format: String = "dd/MM/yyyy",
        var onUpdate: ((Date) -> Unit)? = null,
        var minDate: Date? = null,
        var maxDate: Date? = null
    ) : IHeaderBottomElementConfig{

    }
}
