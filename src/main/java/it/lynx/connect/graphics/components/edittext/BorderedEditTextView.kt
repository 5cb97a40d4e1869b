/*
 * Extends EditText with an optional close icon at its right edge that empties the text when
 * touched. setCompoundDrawables records the right drawable, and onTouchEvent tests each down event
 * against that drawable's width at the right edge. A hit clears the text, notifies
 * compoundListener and ends the gesture. onSubmit runs a callback on the keyboard's send action.
 */
package it.lynx.connect.graphics.components.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

import it.lynx.connect.R

@Suppress("unused")
class BorderedEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, R.attr.editTextViewNumberStyle) {

    interface CompoundListener {
        fun onRightClick()
    }

    var compoundListener: CompoundListener? = null

    private var showClear = false
    private var drawableRight: Drawable? = null

    init {
        val a: TypedArray? = attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.BorderedEditTextView, 0, 0)
        }

        // Without an attribute set nothing is read, so a view built in code gets no icon.
        if (a != null) {
            showClear = a.getBoolean(R.styleable.BorderedEditTextView_borderedEditTextShowClearButton, showClear)

            setupUI()
            a.recycle()
        }
    }

    private fun setupUI() {
        if (showClear) {
            val clearDrawable = (context.resources.getDrawable(R.mipmap.icon_close, null) as BitmapDrawable).bitmap
            // Scaled to a fixed 70 by 70 pixel bitmap; this call reaches setCompoundDrawables,
            // which stores it as drawableRight.
            setCompoundDrawablesWithIntrinsicBounds(null, null, BitmapDrawable(Resources.getSystem(), Bitmap.createScaledBitmap(clearDrawable, 70, 70, true)), null)
            compoundDrawablePadding = 10
        }
    }

    fun onSubmit(func: () -> Unit) {
        // Returns true for every action, so all IME actions are consumed, though only
        // IME_ACTION_SEND runs func.
        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> func()
            }

            true
        }
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        if (right != null) {
            drawableRight = right
        }
        super.setCompoundDrawables(left, top, right, bottom)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A touch on the right drawable clears the text
        if (event != null && event.action == MotionEvent.ACTION_DOWN && drawableRight != null) {
            // Strip as wide as the drawable at the right edge, full height: width 400 with a
            // 70-wide icon covers x 330 to 399.
            if (Rect(width - drawableRight!!.bounds.width(), 0, width, height).contains(event.x.toInt(), event.y.toInt())) {
                setText("")
                compoundListener?.onRightClick()
                event.action = MotionEvent.ACTION_CANCEL
                // Returning false on the down event means this view receives no further events of
                // that gesture.
                return false
            }
        }

        // performClick runs only when a tap completes, on the up event.
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            performClick()
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
