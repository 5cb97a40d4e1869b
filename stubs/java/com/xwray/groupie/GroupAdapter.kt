// Stand-in for the groupie library (com.xwray.groupie), which no registry serves: only the members this project calls.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}

/**
 * RecyclerView adapter over a flat list of items; each item's layout is its view type.
 */
class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<Item<*>>()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Only stored: nothing here builds a span size lookup or calls Item.getSpanSize, unlike
     * groupie, whose adapter offers a lookup built from both.
     */
    var spanCount = 1

    val groupCount: Int
        get() = items.size

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun addAll(newItems: Collection<Item<*>>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item<*> = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(itemView) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position] as Item<VH>
        onItemClickListener?.let { listener -> holder.itemView.setOnClickListener { listener.onItemClick(item, it) } }
        item.bind(holder, position)
    }
}
