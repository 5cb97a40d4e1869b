/*
 * A Groupie row that shows one item's title next to a checkable view. Check changes are passed to
 * the owner's callback together with the item and the new state.
 */
package it.lynx.connect.graphics.components.selectors.multiple

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import it.lynx.connect.R
import it.lynx.connect.databinding.MultipleSelectionItemLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

class MultipleSelectionItemViewHolder(val item: MultipleSelectionItem, private val onClicked: (item: MultipleSelectionItem, checked: Boolean) -> Unit) : BindableItem<MultipleSelectionItemLayoutBinding>() {
    override fun getLayout(): Int = R.layout.multiple_selection_item_layout

    override fun initializeViewBinding(view: View) = MultipleSelectionItemLayoutBinding.bind(view)

    override fun bind(viewBinding: MultipleSelectionItemLayoutBinding, position: Int) {
        viewBinding.txtTitle.apply {
            text = item.getTitle()
            setOnDebouncedClickListener {
                // Tapping the title toggles the checkbox, so the same change callback fires.
                viewBinding.item.performClick()
            }
        }
        viewBinding.item.apply {
            // The listener is removed before isChecked is set. Otherwise, rebinding a recycled row
            // would fire onClicked with the bound state as though the user had tapped it.
            setOnCheckedChangeListener(null)
            isChecked = item.isSelected()
            setOnCheckedChangeListener { buttonView, isChecked -> onClicked(item, isChecked) }
        }
    }
}
