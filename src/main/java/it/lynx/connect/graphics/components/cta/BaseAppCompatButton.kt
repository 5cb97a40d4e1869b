/*
 * Base class for the app's styled buttons: after AppCompatButton applies the style attribute a
 * subclass passes in, the init block turns the resulting background tint into a two-state list.
 */
package it.lynx.connect.graphics.components.cta

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import it.lynx.connect.R

abstract class BaseAppCompatButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        // Keep the themed tint for the enabled state and use a fixed color when disabled
        backgroundTintList?.let {
            val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
            // The enabled colour comes from the themed list, falling back to colorAccent; disabled
            // always uses R.color.disabled.
            val colors = intArrayOf(it.getColorForState(intArrayOf(android.R.attr.state_enabled), ContextCompat.getColor(context, R.color.colorAccent)), ContextCompat.getColor(context, R.color.disabled))
            backgroundTintList = ColorStateList(states, colors)
        }
    }
}
