/*
 * A text view that forces bold on whatever typeface its attributes and style set.
 */
package it.lynx.connect.graphics.components.textviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Title text, always bold.
 */
class BolderTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Runs after the parent constructor has applied the XML attributes, so the family chosen
        // there is kept and only made bold.
        setTypeface(typeface, Typeface.BOLD)
    }
}
