/*
 * Groupie list item that shows one bike's name on a card tinted with the given color and takes
 * half a row in a grid.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike

import android.view.View
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.v3.Bike
import com.lorsalia.nm.carsharing.databinding.BikeItemBottonBinding

class BikeBeanItem(val bikeItem: Bike,val color:Int): com.xwray.groupie.viewbinding.BindableItem<BikeItemBottonBinding>() {
    override fun initializeViewBinding(view: View): BikeItemBottonBinding {
        return BikeItemBottonBinding.bind(view)
    }

    override fun bind(viewBinding: BikeItemBottonBinding, position: Int) {
        viewBinding.codBike.text = bikeItem.name
        viewBinding.cardItemBike.setCardBackgroundColor(color)
    }

    /**
     * Half the grid's span count, so two items fit per row: a spanCount of 4 gives 2, and an odd
     * count rounds down, so 3 gives 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int =
        spanCount/2



    override fun getLayout(): Int = R.layout.bike_item_botton
}
