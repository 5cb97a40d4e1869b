/*
 * A horizontal header that inflates a title layout into itself and fills it with a title text and
 * optional left and right images from XML attributes. Attributes are applied only during
 * construction from an attribute set. Afterwards setValue replaces the title, and
 * setOnClickListenerImage attaches a callback to one image through setOnDebouncedClickListener.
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

class TitleTextBigView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view before
     * init runs.
     */
    private val binding = TitleTextViewComponentBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    private var leftImage: Drawable? = null
    private var rightImage: Drawable? = null

    init {
        val a: TypedArray? = attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.TitleTextBigView, 0, 0)
        }

        // With no attribute set, images and title are left unset.
        if (a != null) {
            leftImage = a.getDrawable(R.styleable.TitleTextBigView_titleTextBigViewLeftImage)
            rightImage = a.getDrawable(R.styleable.TitleTextBigView_titleTextBigViewRightImage)

            setupUI(a.getString(R.styleable.TitleTextBigView_titleTextBigViewTitle))
            a.recycle()
        }
    }

    private fun setupUI(title: String?) {
        binding.titleTextViewLeftImage.setImageDrawable(leftImage)
        binding.titleTextViewRightImage.setImageDrawable(rightImage)

        binding.titleTextView.text = title
    }

    fun setValue(value: String) {
        binding.titleTextView.text = value
    }

    // image: 0 for the left image, 1 for the right image
    fun setOnClickListenerImage(image: Int, foo: () -> Unit) {
        // Indices other than 0 and 1 match no branch and attach nothing.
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
