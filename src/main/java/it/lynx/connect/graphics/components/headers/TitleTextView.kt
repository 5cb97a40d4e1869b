/*
 * Variant of the title header that shows the attribute title in upper case unless the allCaps
 * attribute is false. Construction with an attribute set reads both images, the caps flag and the
 * title, then setupUI applies them to the inflated layout. setValue and setOnClickListenerImage
 * change the title text and image clicks later.
 */
package it.lynx.connect.graphics.components.headers

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat

import it.lynx.connect.R
import it.lynx.connect.databinding.TitleTextViewComponentBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

import java.util.Locale

class TitleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = TitleTextViewComponentBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    private var leftImage: Drawable? = null
    private var rightImage: Drawable? = null

    /**
     * Defaults to true, and the attribute also defaults to true, so the title is upper-cased
     * unless XML turns it off.
     */
    private var isAllCaps: Boolean = true

    init {
        val a: TypedArray? = attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.TitleTextView, 0, 0)
        }

        if (a != null) {
            leftImage = a.getDrawable(R.styleable.TitleTextView_titleTextViewLeftImage)
            rightImage = a.getDrawable(R.styleable.TitleTextView_titleTextViewRightImage)

            isAllCaps = a.getBoolean(R.styleable.TitleTextView_allCaps, true)

            setupUI(a.getString(R.styleable.TitleTextView_titleTextViewTitle))
            a.recycle()
        }
    }

    private fun setupUI(title: String?) {
        binding.titleTextViewLeftImage.setImageDrawable(leftImage)
        binding.titleTextViewRightImage.setImageDrawable(rightImage)

        // Locale.ROOT keeps the mapping independent of the device language, e.g. "Settings"
        // becomes "SETTINGS"; a null title stays null.
        binding.titleTextView.text = if (isAllCaps) title?.uppercase(Locale.ROOT) else title
    }

    fun setValue(value: String) {
        // Set as given: the caps flag only affects the XML title, not text set here.
        binding.titleTextView.text = value
    }

    // image: 0 for the left image, 1 for the right image
    fun setOnClickListenerImage(image: Int, foo: () -> Unit) {
        when (image) {
            0 -> {
                binding.titleTextViewLeftImage.setOnDebouncedClickListener {
                    foo()
                }
            }
            1 -> {
                binding.titleTextViewRightImage.setOnDebouncedClickListener {
                    foo()
                }
            }
        }
    }

}
