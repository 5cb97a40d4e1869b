/*
 * Draws one row of the single-selection list, a title and a radio button tied to a
 * SingleAdapterItem. On a click it writes the button's checked state into the shared flag and
 * passes the entry and that state to the callback supplied by SingleSelectionComponent.
 */
package it.lynx.connect.graphics.components.selectors.single

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import it.lynx.connect.R
import it.lynx.connect.databinding.SingleSelectionItemLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

class SingleSelectionItemViewHolder(
    val item: SingleAdapterItem,
    private val onClicked: (item: SingleSelectionItem, isSelected: Boolean) -> Unit
) : BindableItem<SingleSelectionItemLayoutBinding>() {

    override fun getLayout() = R.layout.single_selection_item_layout

    override fun initializeViewBinding(view: View): SingleSelectionItemLayoutBinding {
        return SingleSelectionItemLayoutBinding.bind(view)
    }

    /**
     * Runs again whenever the adapter rebinds, so the click listeners are reattached to whatever
     * views this row is using now.
     */
    override fun bind(viewBinding: SingleSelectionItemLayoutBinding, position: Int) {
        viewBinding.apply {
            with(txtTitle) {
                text = item.item.getTitle()
                // Tapping the title acts like tapping the radio button
                setOnDebouncedClickListener {
                    btnRadio.performClick()
                }
            }
            with(btnRadio) {
                // Takes the checked state from the flag rather than from the view, because views
                // are reused between rows.
                isChecked = item.isSelected
                setOnDebouncedClickListener {
                    // Writes the button's current checked state into the shared flag before
                    // reporting it.
                    item.isSelected = btnRadio.isChecked
                    onClicked(item.item, item.isSelected)
                }
            }
        }
    }
}
