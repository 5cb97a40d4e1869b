/*
 * Spaces RecyclerView items horizontally by giving each one equal left and right offsets, so two
 * neighbours sit two margins apart.
 */
package it.lynx.architecture.customs

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given margin on both sides of every item.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginInDp: Int) : RecyclerView.ItemDecoration() {

    /**
     * getDimension already converts the dimen resource to pixels; toInt truncates, so 7.9 px
     * becomes 7.
     */
    private val horizontalMarginInPx: Int = context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMarginInPx
        outRect.right = horizontalMarginInPx
    }
}
