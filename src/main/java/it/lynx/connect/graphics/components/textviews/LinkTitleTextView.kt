/*
 * A text view drawn underlined and marked clickable, like a link.
 */
package it.lynx.connect.graphics.components.textviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Clickable title drawn underlined, like a link.
 */
class LinkTitleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // OR adds underline to the paint flags already set, such as anti-aliasing, without
        // clearing them.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        isClickable = true
    }
}
