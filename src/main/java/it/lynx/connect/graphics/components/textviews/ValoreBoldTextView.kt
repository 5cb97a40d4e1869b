package it.lynx.connect.graphics.components.textviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

import it.lynx.connect.R

/**
 * Value text; takes its default style from the valoreBoldTextViewStyle theme attribute.
 */
class ValoreBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.valoreBoldTextViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr)
