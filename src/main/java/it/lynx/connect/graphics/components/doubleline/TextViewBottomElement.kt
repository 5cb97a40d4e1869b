/*
 * A read-only bottom element that shows a String in a TextView. create must run first, because the
 * other members read the lateinit view. It has no submit action, keyboard action or settings:
 * those calls change nothing, and getIsGoToActive stays false.
 */
package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView

/**
 * Read-only bottom element that shows a String.
 */
class TextViewBottomElement : IHeaderBottomElement<String, TextViewBottomElement.Config> {
    private lateinit var textView: TextView

    override fun create(context: Context, style: Int, hint: String?): View {
        textView = TextView(ContextThemeWrapper(context, style))
        textView.hint = hint
        return textView
    }

    override fun setValue(value: String) {
        textView.text = value
    }

    /**
     * Returns an empty string while no text is set, even if a hint shows.
     */
    override fun getValue(): String = textView.text.toString()

    override fun onSubmit(func: () -> Unit) {
    }

    override fun isEnabled(value: Boolean) {
        textView.isEnabled = value
    }

    override fun initConfig(config: Config) {
    }

    override fun getIsGoToActive(): Boolean = false

    override fun setIsGoToActive(isActive: Boolean) {
    }

    class Config : IHeaderBottomElementConfig
}
