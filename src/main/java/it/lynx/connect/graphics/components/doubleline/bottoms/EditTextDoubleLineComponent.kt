/*
 * Fits the generic double-line component to String values set up through
 * EditTextBottomElement.Config. Its only work is to return a new EditTextBottomElement from
 * createElement on each call.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet

import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.EditTextBottomElement

class EditTextDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DoubleLineComponent<String, EditTextBottomElement.Config>(context, attrs, defStyleAttr) {
    override fun createElement(): EditTextBottomElement = EditTextBottomElement()
}
