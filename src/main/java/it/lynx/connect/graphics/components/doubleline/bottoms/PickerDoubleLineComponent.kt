/*
 * Generic double-line component whose bottom element is always a PickerBottomElement of type T.
 * createElement is final, so subclasses choose only T and cannot swap in another element.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet

import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.PickerBottomElement

abstract class PickerDoubleLineComponent<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DoubleLineComponent<T, PickerBottomElement.Config<T>>(context, attrs, defStyleAttr) {
    final override fun createElement(): PickerBottomElement<T> = PickerBottomElement()
}
