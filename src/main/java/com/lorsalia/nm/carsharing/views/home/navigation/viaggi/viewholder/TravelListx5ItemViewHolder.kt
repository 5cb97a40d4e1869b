/*
 * Shows one TripsList entry as a list item with the five-items layout, filling a title and an
 * image from the item's resource IDs.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppFiveItemsLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class TravelListx5ItemViewHolder(val item: TripsList) :
    BindableItem<TravelAppFiveItemsLayoutBinding>() {
    override fun getLayout() = R.layout.travel_app_five_items_layout

    override fun initializeViewBinding(view: View) = TravelAppFiveItemsLayoutBinding.bind(view)

    /**
     * With the binding as receiver, item.title is resolved as a string and item.imageID as a
     * drawable through each view's own context.
     */
    override fun bind(viewBinding: TravelAppFiveItemsLayoutBinding, position: Int) =
        viewBinding.routine {
            txtTitle.text = txtTitle.context.getString(item.title)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, item.imageID))
        }

}
