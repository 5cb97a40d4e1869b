/*
 * Helpers for display: one puts a small icon in front of a menu title, the other scales the alpha
 * channel of a color.
 */
package com.lorsalia.nm.carsharing.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.ImageSpan
import kotlin.math.roundToInt

object DrawableUtils {

    fun menuIconWithText(r: Drawable, title: String): CharSequence {
        // Bounds of 60 by 60 pixels are set on the passed drawable itself.
        r.setBounds(0, 0, 60, 60)
        val sb = SpannableString("      $title")
        sb.getSpanStart(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER))
        // The image replaces only the first of the six leading spaces, so the other five stay as a
        // gap before the title.
        sb.setSpan(ImageSpan(r, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    fun adjustAlpha(color: Int, factor: Float): Int {
        // Alpha 255 with factor 0.5 gives 127.5, which rounds to 128, while red, green and blue
        // stay unchanged.
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }


}
