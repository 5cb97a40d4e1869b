// Stand-in for the groupie library (com.xwray.groupie), which no registry serves: only the members this project calls.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes

/**
 * One row of a GroupAdapter: its layout, how to hold the inflated view and how to fill it.
 */
abstract class Item<VH : GroupieViewHolder> {
    @LayoutRes
    abstract fun getLayout(): Int

    /**
     * Abstract in this stub; groupie's own Item builds a plain GroupieViewHolder by default.
     */
    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}
