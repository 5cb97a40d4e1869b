/*
 * Fits the generic double-line component to java.util.Date values set up through
 * DateBottomElement.Config. Its only work is to return a new DateBottomElement from createElement
 * on each call.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet

import it.lynx.connect.graphics.components.doubleline.DateBottomElement
import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent

import java.util.Date

class DateDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DoubleLineComponent<Date, DateBottomElement.Config>(context, attrs, defStyleAttr) {

    override fun createElement(): DateBottomElement = DateBottomElement()
}
