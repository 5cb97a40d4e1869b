/*
 * A horizontal row that shows styled info texts one after another. Callers use clear and then
 * addInfo for each item, so the row is rebuilt from scratch each time.
 */
package it.lynx.connect.graphics.components.singleline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.LinearLayoutCompat
import it.lynx.connect.databinding.SingleLineComponentBinding

/**
 * One line of info texts, each drawn with the style its InfoItem names.
 */
class SingleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this component.
     */
    private val binding = SingleLineComponentBinding.inflate(LayoutInflater.from(context), this, true)

    fun clear() {
        binding.layoutInfo.removeAllViews()
    }

    fun addInfo(item: InfoItem) {
        // The third constructor argument is a theme attribute, so item.style is resolved against
        // the context theme. A null text shows an empty view.
        binding.layoutInfo.addView(TextView(context, null, item.style).apply { text = item.text })
    }

    class InfoItem(val text: String?, @AttrRes val style: Int)
}
