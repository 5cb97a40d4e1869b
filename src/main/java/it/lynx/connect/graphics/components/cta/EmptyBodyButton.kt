/*
 * Declares a button styled by the theme's emptyBodyButtonStyle attribute; the constructor's
 * defStyleAttr is not passed on.
 */
package it.lynx.connect.graphics.components.cta

import android.content.Context
import android.util.AttributeSet

import it.lynx.connect.R

class EmptyBodyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseAppCompatButton(context, attrs, R.attr.emptyBodyButtonStyle)
