/*
 * Shows one TripsList entry as a list item with the four-items layout, filling a title and an
 * image from the item's resource IDs.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppFourItemsLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class TravelGrid2x2ItemViewHolder(val item: TripsList) :
    BindableItem<TravelAppFourItemsLayoutBinding>() {
    override fun getLayout() = R.layout.travel_app_four_items_layout

    override fun initializeViewBinding(view: View) = TravelAppFourItemsLayoutBinding.bind(view)

    /**
     * Resolves the string and the drawable through each view's own context, with the binding as
     * the block's receiver so txtTitle and image are its views.
     */
    override fun bind(viewBinding: TravelAppFourItemsLayoutBinding, position: Int) =
        viewBinding.routine {
            txtTitle.text = txtTitle.context.getString(item.title)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, item.imageID))
        }

}
