/*
 * Builds a two-row header: a themed title TextView on top, a separator, and below them a widget
 * supplied by the subclass through createElement. Styles, title and separator colour are read from
 * XML attributes during init. The public methods forward to the title view or the bottom element.
 * The rows and the element are created only when attributes are present, so the public methods
 * depend on the component having been built from XML with attributes.
 */
package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import it.lynx.connect.R
import it.lynx.connect.databinding.DoubleLineComponentBinding

/**
 * Layout fisso + Custom UI element. Title, separation view
 * @param context context
 * @param attrs attrs
 * @param defStyleAttr defStyleAttr
 */
@Suppress("UNCHECKED_CAST")
abstract class DoubleLineComponent<T, K : IHeaderBottomElementConfig> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    // Component Holder
    private lateinit var binding: DoubleLineComponentBinding
    /**
     * Assigned only in setupUI; setTitle and isEnabled read it.
     */
    private lateinit var topTextView: TextView

    /**
     * Theme resource ids read from XML; each stays 0 when its attribute is absent.
     */
    private var topStyle: Int = 0
    private var bottomStyle: Int = 0

    // Strategy pattern to allow different bottom component for different result data types
    protected abstract fun createElement(): IHeaderBottomElement<T, K>
    /**
     * Assigned once in setupUI; every forwarding method below reads it.
     */
    private lateinit var element: IHeaderBottomElement<T,K>


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this layout makes layoutTop, layoutBottom and styleSeparation available
        // before the attributes are applied.
        binding = DoubleLineComponentBinding.inflate(inflater, this, true)
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.DoubleLineComponent, 0, 0)

            topStyle =
                typedArray.getResourceId(R.styleable.DoubleLineComponent_headerTextViewTopStyle, 0)
            bottomStyle = typedArray.getResourceId(
                R.styleable.DoubleLineComponent_headerTextViewBottomStyle,
                0
            )
            // A missing title stays null, so the null fallback in setupUI
            // applies from here.
            val title: String? = typedArray
                .getString(R.styleable.DoubleLineComponent_headerTextTitle)
            // Falls back to the buttonBorder colour, resolved against the separator's theme, when
            // the attribute is missing.
            val separationViewColor = typedArray
                .getColor(
                    R.styleable.DoubleLineComponent_headerSeparationViewStyle,
                    resources.getColor(R.color.buttonBorder, binding.styleSeparation.context.theme)
                )
            binding.styleSeparation.setBackgroundColor(separationViewColor)

            setupUI(title)

            // Every attribute value has already been read, so the array is not touched after
            // recycling.
            typedArray.recycle()
        }
    }

    private fun setupUI(headerString: String?) {
        // Top UI
        topTextView = TextView(ContextThemeWrapper(context, topStyle)).apply {
            text = headerString ?: ""
        }
        binding.layoutTop.addView(topTextView)

        // Custom Bottom UI
        element = createElement()
        // createElement runs during the base-class constructor, so a subclass's own property
        // initializers have not yet executed when it is called. The title also becomes the
        // element's hint.
        val view = element.create(context, bottomStyle, headerString)
        binding.layoutBottom.addView(view)
    }

    //region PUBLIC INTERFACE
    fun setTitle(title: String?) {
        // Unlike setupUI, this assigns a null title directly instead of turning it into an empty
        // string.
        topTextView.text = title
    }

    var value: T
        get() = element.getValue()
        set(value) = element.setValue(value)
    fun onSubmit(func: () -> Unit) = element.onSubmit(func)
    /**
     * Enables or disables the title and the bottom element together.
     */
    fun isEnabled(value: Boolean) {
        topTextView.isEnabled = value
        element.isEnabled(value)
    }

    /**
     * With a DateBottomElement, this call stores the config and immediately re-renders the date in
     * the new format.
     */
    fun initConfig(config: K) = element.initConfig(config)
    fun getIsGoToActive(): Boolean = element.getIsGoToActive()
    fun setIsGoToActive(isActive: Boolean) = element.setIsGoToActive(isActive)

    //endregion
}
