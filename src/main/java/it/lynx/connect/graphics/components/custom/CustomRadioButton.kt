/*
 * Compound view that inflates RadioButtonCustomBinding into itself and sets its label and radio
 * tint from XML attributes. The init block inflates first, then reads the title, all-caps flag and
 * colour from the CustomRadioButton styleable, and only then calls setupUI, which needs both the
 * binding and those fields.
 */
package it.lynx.connect.graphics.components.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import java.util.Locale

import androidx.appcompat.widget.LinearLayoutCompat

import it.lynx.connect.R
import it.lynx.connect.databinding.RadioButtonCustomBinding

class CustomRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var binding: RadioButtonCustomBinding

    private var title: String? = null
    private var allCaps: Boolean = true
    private var buttonColor: Int? = 0

    init {
        with(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater) {
            binding = RadioButtonCustomBinding.inflate(this, this@CustomRadioButton, true)
        }

        // Without XML attributes setupUI never runs, so the inflated layout keeps its own text and
        // tint.
        attrs?.run {
            val typedArray = context.theme.obtainStyledAttributes(this, R.styleable.CustomRadioButton, 0, 0)
            title = typedArray.getString(R.styleable.CustomRadioButton_titleCustomRadioButton)
            allCaps = typedArray.getBoolean(R.styleable.CustomRadioButton_allCapsCustomRadioButton, true)
            // A missing colour attribute yields 0, which setupUI applies as a fully transparent
            // tint.
            buttonColor = typedArray.getColor(R.styleable.CustomRadioButton_colorCustomRadioButton, 0)

            setupUI()
            typedArray.recycle()
        }
    }

    private fun setupUI() {
        if (allCaps)
            title = title?.uppercase(Locale.ROOT)

        binding.radiobuttonText.text = title
        binding.buttonRadio.backgroundTintList = ColorStateList.valueOf(buttonColor!!)
    }

    fun setValue(value: String) {
        // Sets the label exactly as given; the allCaps upper-casing from setupUI is not applied
        // here.
        binding.radiobuttonText.text = value
    }

    fun isChecked() = binding.buttonRadio.isChecked
}
