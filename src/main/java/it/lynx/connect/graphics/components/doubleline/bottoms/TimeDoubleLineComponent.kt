/*
 * Fits the generic double-line component to TimeBottomElement.Time values set up through
 * TimeBottomElement.Config. Its only work is to return a new TimeBottomElement from createElement
 * on each call.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet

import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.TimeBottomElement

class TimeDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DoubleLineComponent<TimeBottomElement.Time, TimeBottomElement.Config>(context, attrs, defStyleAttr) {
    override fun createElement(): TimeBottomElement = TimeBottomElement()
}
