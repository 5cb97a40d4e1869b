/*
 * A single-line text input used as a bottom element. create builds the EditText and must run
 * first, because every other member reads the lateinit view. Input type comes from the config:
 * privacy mode forces a masked password field. onSubmit and setIsGoToActive share the goToActive
 * flag and the keyboard action, which switches between Go and Next.
 */
package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Editable bottom element holding a String; privacyMode masks the typed characters.
 */
class EditTextBottomElement : IHeaderBottomElement<String, EditTextBottomElement.Config> {
    /**
     * Reading this before create throws UninitializedPropertyAccessException.
     */
    private lateinit var editText: EditText
    private var goToActive = false

    override fun create(context: Context, style: Int, hint: String?): View {
        editText = EditText(ContextThemeWrapper(context, style))
        editText.hint = hint
        editText.isSingleLine = true
        // A default Config gives plain text without masking until the caller passes its own.
        initConfig(Config())
        return editText
    }

    override fun setValue(value: String) {
        editText.setText(value)
    }

    override fun getValue(): String = editText.text.toString()

    /**
     * Turns the keyboard action into "Go" and runs func when it is pressed.
     */
    override fun onSubmit(func: () -> Unit) {
        // The flag is set first so that the keyboard shows Go, the action the listener below waits
        // for.
        setIsGoToActive(true)
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                func()
                true
            } else false
        }
    }

    override fun isEnabled(value: Boolean) {
        editText.isEnabled = value
    }

    override fun initConfig(config: Config) {
        // privacyMode wins over keyboardType. For example, Config(TYPE_CLASS_NUMBER, true) gives a
        // masked text field, not a numeric one.
        editText.inputType = if (config.privacyMode) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else config.keyboardType
    }

    override fun getIsGoToActive(): Boolean = goToActive

    override fun setIsGoToActive(isActive: Boolean) {
        goToActive = isActive
        // Changing imeOptions on a view that already has focus may need the keyboard to restart
        // before the new action shows.
        editText.imeOptions = if (isActive) EditorInfo.IME_ACTION_GO else EditorInfo.IME_ACTION_NEXT
    }

    class Config(
        var keyboardType: Int = InputType.TYPE_CLASS_TEXT,
        var privacyMode: Boolean = false
    ) : IHeaderBottomElementConfig
}
