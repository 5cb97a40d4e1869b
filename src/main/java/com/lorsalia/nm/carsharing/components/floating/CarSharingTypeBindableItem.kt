/*
 * Draws one car-sharing type as a Groupie grid cell from its CarSharingTypeItem. Each bind shows
 * the type's off-state icon and its title, then tints both by the item's selected flag.
 */
package com.lorsalia.nm.carsharing.components.floating

import android.view.View

import androidx.core.content.ContextCompat

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.CarSharingTypeBindableItemLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

class CarSharingTypeBindableItem(val item: CarSharingTypeItem) : BindableItem<CarSharingTypeBindableItemLayoutBinding>() {
    override fun initializeViewBinding(view: View): CarSharingTypeBindableItemLayoutBinding = CarSharingTypeBindableItemLayoutBinding.bind(view)

    override fun bind(viewBinding: CarSharingTypeBindableItemLayoutBinding, position: Int) {
        // The off-state icon is used even for the selected cell; selection shows only through the
        // tint set below, so a rebind after the flag changes just recolors the same drawable.
        viewBinding.imageType.setImageDrawable(ContextCompat.getDrawable(viewBinding.imageType.context, item.type.selectorIconOff))
        viewBinding.textType.setText(item.type.title)

        // Both branches set the text and icon colors, so a recycled view never keeps another
        // cell's tint.
        if (item.selected) {
            viewBinding.textType.setTextColor(ContextCompat.getColor(viewBinding.textType.context, R.color.colorActive))
            viewBinding.imageType.setColorFilter(ContextCompat.getColor(viewBinding.imageType.context, R.color.colorActive))
        } else {
            viewBinding.textType.setTextColor(ContextCompat.getColor(viewBinding.textType.context, R.color.colorAccent))
            viewBinding.imageType.setColorFilter(ContextCompat.getColor(viewBinding.imageType.context, R.color.colorAccent))
        }
    }

    override fun getLayout(): Int = R.layout.car_sharing_type_bindable_item_layout
    /**
     * Asks for one span per cell for any spanCount.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 1
}
