/*
 * Turns a tap on an image into a grid cell. The view is split into row × column equal sections,
 * and when a touch ends the listener receives the zero-based row and column that were hit, then
 * the standard click handling runs.
 */
package it.lynx.connect.graphics.components.selectors.vehicle

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class VehicleConditionImageView : AppCompatImageView{
    var onSectionClickListener: OnSectionClickListener? = null
    var row: Int = 2
    var column: Int = 3

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Returns true for every event so the view keeps receiving the gesture through ACTION_UP. A
     * grid with zero rows or columns reports nothing, which also avoids dividing by zero.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                val location = IntArray(2)
                getLocationOnScreen(location)
                if (row == 0 || column == 0) return true
                val action_x = event.x.toInt()
                val action_y = event.y.toInt()
                val column_width = width / column
                val row_height = height / row
                // The section index is the number of section boundaries lying before the touch point
                var column_number = 0

                // Boundaries run from one section width up to, but excluding, the full width.
                // Width 300 with 3 columns gives boundaries 100 and 200, so x=150 gives column 1
                // and x=100 stays in column 0.
                for (i in column_width until column_width * column step column_width) {
                    if (action_x <= i)
                        break
                    column_number++
                }
                var row_number = 0

                for (i in row_height until row_height * row step row_height) {
                    if (action_y <= i)
                        break
                    row_number++
                }

                onSectionClickListener?.onClick( row_number, column_number)
                performClick()
            }
        }

        return true
    }

    interface OnSectionClickListener {
        abstract fun onClick(row: Int, column: Int)
    }
}
