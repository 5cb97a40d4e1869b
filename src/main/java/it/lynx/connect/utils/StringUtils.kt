/*
 * Builds a SpannableString of the text with one colour span per match of each highlight, found
 * left to right. Empty highlights are dropped because indexOf would return the same index forever
 * and never advance.
 */
package it.lynx.connect.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

object StringUtils {

    /**
     * Colours every occurrence of each highlight inside text; highlights not found are skipped.
     */
    fun getTextSpannable(text: String, @ColorInt color: Int, vararg highlights: String): Spannable {
        val spannable = SpannableString(text)
        highlights.filter { it.isNotEmpty() }.forEach { highlight ->
            var start = text.indexOf(highlight)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the match, so in "aaa" the highlight "aa" is coloured
                // once, from 0 to 2.
                start = text.indexOf(highlight, start + highlight.length)
            }
        }
        return spannable
    }
}
