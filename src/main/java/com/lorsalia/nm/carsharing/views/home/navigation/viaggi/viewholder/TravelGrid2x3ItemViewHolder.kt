/*
 * Shows one TripsList entry as a list item with the six-items layout, setting its title and image
 * from the item's resource IDs.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppSixItemsLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

class TravelGrid2x3ItemViewHolder(val item: TripsList) :
    BindableItem<TravelAppSixItemsLayoutBinding>() {
    override fun getLayout() = R.layout.travel_app_six_items_layout

    override fun initializeViewBinding(view: View) = TravelAppSixItemsLayoutBinding.bind(view)

    /**
     * With the binding as receiver, title is looked up as a string resource and imageID as a
     * drawable through each view's context.
     */
    override fun bind(viewBinding: TravelAppSixItemsLayoutBinding, position: Int) =
        viewBinding.routine {
            txtTitle.text = txtTitle.context.getString(item.title)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, item.imageID))
        }

}
