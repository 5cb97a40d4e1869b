/*
 * A vertical list of checkable items built on a Groupie adapter inside a RecyclerView. It keeps
 * its own selectedItems list apart from each item's isSelected() flag. addItems wraps every item
 * in a view holder whose check callback adds the item to that list or removes it from it. Only new
 * selections reach the listener; unchecking is not reported. The title queries match by title, and
 * onAllSelected compares counts.
 */
package it.lynx.connect.graphics.components.selectors.multiple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import it.lynx.connect.databinding.MultipleSelectionComponentBinding

class MultipleSelectionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = MultipleSelectionComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Items added with isSelected true are collected here when added; the list is emptied by
     * clear().
     */
    private var selectedItems = ArrayList<MultipleSelectionItem>()
    private var listener: MultipleSelectionListener? = null

    init {
        // Row clicks do nothing here, because selection changes arrive through each row's checkbox
        // callback.
        groupAdapter.setOnItemClickListener { item, view -> }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
    }

    fun clear() {
        groupAdapter.clear()
        selectedItems.clear()
    }

    fun addItems(vararg item: MultipleSelectionItem) {
        groupAdapter.addAll(item.map {
            if (it.isSelected()) selectedItems.add(it)
            MultipleSelectionItemViewHolder(it) { item: MultipleSelectionItem, check: Boolean ->
                if (check) {
                    // The contains check stops an item from being added twice and the listener
                    // from being notified twice.
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item)
                        listener?.onItemSelected(item)
                    }
                } else selectedItems.remove(item)
            }
        })
    }

    /**
     * The internal list itself is returned, so callers see it change live.
     */
    fun getSelected(): ArrayList<MultipleSelectionItem> = selectedItems

    fun setListener(listener: MultipleSelectionListener?) {
        this.listener = listener
    }

    fun setDefaultSelected(vararg item: MultipleSelectionItem) {
        // Only the internal list grows here. On bind, each checkbox still takes its state from the
        // item's own isSelected().
        selectedItems.addAll(item)
    }

    fun isItemSelected(title: String): Boolean = getSelected().find { it.getTitle() == title } != null

    /**
     * For example, with three groups added and three items selected, this returns true.
     */
    fun onAllSelected() = getSelected().size == groupAdapter.groupCount

    fun hasItem(title: String): Boolean {
        for (i in 0 until groupAdapter.itemCount) {
            // The cast holds because addItems is the only place that adds rows, and it adds only
            // this holder type.
            val item = groupAdapter.getItem(i) as MultipleSelectionItemViewHolder
            if (item.item.getTitle() == title) return true
        }
        return false
    }
}
