/*
 * Shows one TripsList entry as a list item with the three-items layout, setting the title from a
 * string resource and putting the item's drawable into two image views.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppThreeItemsLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class TravelListx3ItemViewHolder(val item: TripsList) :
    BindableItem<TravelAppThreeItemsLayoutBinding>() {
    override fun getLayout() = R.layout.travel_app_three_items_layout

    override fun initializeViewBinding(view: View) = TravelAppThreeItemsLayoutBinding.bind(view)

    override fun bind(viewBinding: TravelAppThreeItemsLayoutBinding, position: Int) =
        viewBinding.routine {
            txtTitle.text = txtTitle.context.getString(item.title)
            image.setImageDrawable(ContextCompat.getDrawable(image.context, item.imageID))
            // The same imageID drawable fills imageleft as well, each view getting its own
            // Drawable instance loaded through its context, so both images always match.
            imageleft.setImageDrawable(
                ContextCompat.getDrawable(
                    imageleft.context,
                    item.imageID
                )
            )

        }

}
