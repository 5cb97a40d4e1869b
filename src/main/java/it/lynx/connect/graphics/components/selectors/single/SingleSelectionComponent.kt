/*
 * Shows a vertical list where at most one entry is flagged as chosen, using a Groupie adapter
 * inside a RecyclerView. addItems wraps each entry in a SingleAdapterItem, stored in
 * singleAdapterItems, and in a row whose click callback moves the flag, redraws every row and
 * notifies the listener. selectedItem keeps the last entry reported as selected and is read back
 * through getSelected.
 */
package it.lynx.connect.graphics.components.selectors.single

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import it.lynx.connect.databinding.SingleSelectionComponentBinding

class SingleSelectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding =
        SingleSelectionComponentBinding.inflate(LayoutInflater.from(context), this, true)

    private val groupAdapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener { item, view ->
        }
    }

    private var listener: SingleSelectionListener? = null

    fun setListener(listener: SingleSelectionListener?) {
        this.listener = listener
    }

    /**
     * These are the same SingleAdapterItem objects the rows hold, so changing a flag here changes
     * what each row shows on its next bind.
     */
    private var singleAdapterItems = ArrayList<SingleAdapterItem>()
    private var selectedItem: SingleSelectionItem? = null


    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
    }

    fun addItems(vararg item: SingleSelectionItem) {
        groupAdapter.addAll(item.map { singleSelectionItem ->
            val singleAdapterItem = SingleAdapterItem(singleSelectionItem)
            singleAdapterItems.add(singleAdapterItem)
            // Runs when this row's radio button is clicked; isSelected is the button's checked
            // state at that moment.
            SingleSelectionItemViewHolder(singleAdapterItem) { item, isSelected ->
                if (isSelected) selectedItem = item
                // Clears every flag and then sets this row's, so with rows A, B, C and B chosen,
                // clicking C leaves only C flagged.
                singleAdapterItems.forEach { it.isSelected = false }
                singleAdapterItem.isSelected = true
                // Rebinds every row so each radio button reloads its checked state from its flag.
                groupAdapter.notifyDataSetChanged()
                listener?.onItemSelected(item)
            }
        })

    }

    fun getSelected() = selectedItem

    /**
     * Empties the adapter and the flag list together so they stay in step.
     */
    fun clear() {
        groupAdapter.clear()
        singleAdapterItems.clear()
    }

    fun hasItem(title: String): Boolean {

        val count = groupAdapter.itemCount

        for (i in 0 until count) {

            // The cast holds only while every group in the adapter was added through addItems.
            val item = groupAdapter.getItem(i) as SingleSelectionItemViewHolder

            // Matches on the exact title and stops at the first hit; an empty list returns false.
            if (item.item.item.getTitle() == title) return true
        }
        return false
    }
}
