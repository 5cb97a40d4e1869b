/*
 * Shows one TripsList entry as a list item with the two-items layout, filling a title text and an
 * image from resource IDs carried by the item.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppTwoItemsLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class TravelGrid1x2ItemViewHolder(val item: TripsList) : BindableItem<TravelAppTwoItemsLayoutBinding>() {
    override fun getLayout() = R.layout.travel_app_two_items_layout

    override fun initializeViewBinding(view: View) = TravelAppTwoItemsLayoutBinding.bind(view)

    /**
     * The block runs with the binding as receiver, so txtTitle and image are its views; title is a
     * string resource ID and imageID a drawable resource ID.
     */
    override fun bind(viewBinding: TravelAppTwoItemsLayoutBinding, position: Int) = viewBinding.routine {
        txtTitle.text = txtTitle.context.getString(item.title)
        image.setImageDrawable(ContextCompat.getDrawable(image.context, item.imageID))
    }

}
