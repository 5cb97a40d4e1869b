/*
 * Fits the generic double-line component to String values set up through
 * TextViewBottomElement.Config. Its only work is to return a new TextViewBottomElement from
 * createElement on each call.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet

import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.TextViewBottomElement

class TextDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DoubleLineComponent<String, TextViewBottomElement.Config>(context, attrs, defStyleAttr) {

    override fun createElement(): TextViewBottomElement = TextViewBottomElement()
}
