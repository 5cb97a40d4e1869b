/*
 * Fixes the picker double-line component's type parameter to String, with @JvmOverloads generating
 * the one-, two- and three-argument view constructors.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms.pickers

import android.content.Context
import android.util.AttributeSet

import it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent

class StringPickerDoubleLineComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PickerDoubleLineComponent<String>(context, attrs, defStyleAttr)
