/*
 * Shows one trip entry in a seven-item travel row for a Groupie list. Groupie asks getLayout for
 * the layout to inflate, then initializeViewBinding wraps the inflated view, then bind fills that
 * binding from the item. bind turns the title resource id into text and loads one drawable into
 * both image views.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View

import androidx.core.content.ContextCompat

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppSevenItemsLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

class TravelListx7ItemViewHolder(val item: TripsList) : BindableItem<TravelAppSevenItemsLayoutBinding>() {

    override fun bind(viewBinding: TravelAppSevenItemsLayoutBinding, position: Int) {
        viewBinding.apply {
            // item.title is a string resource id, so it is resolved through the view's own context
            // rather than assigned directly.
            txtTitle.text = txtTitle.context.getString(item.title)
            image.setImageDrawable(
                    ContextCompat.getDrawable(
                            image.context,
                            item.imageID
                    )
            )
            // Uses the same imageID as the view above, so both image views always show the same
            // drawable.
            imageleft.setImageDrawable(
                ContextCompat.getDrawable(
                    imageleft.context,
                    item.imageID
                )
            )
        }
    }

    override fun initializeViewBinding(view: View): TravelAppSevenItemsLayoutBinding {
        return TravelAppSevenItemsLayoutBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.travel_app_seven_items_layout
}
