/*
 * Renders one dashboard carousel entry as a Groupie item in the six-item app layout. Groupie
 * inflates the layout from getLayout, wraps it through initializeViewBinding, and bind then sets
 * the title text and image from the held item.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.DashboardAppSixItemsLayoutBinding
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.xwray.groupie.viewbinding.BindableItem

class DashboardApp2x3ItemViewHolder(val item: DashboardFragment.CarouselPageItemType) :
    BindableItem<DashboardAppSixItemsLayoutBinding>() {

    override fun initializeViewBinding(view: View): DashboardAppSixItemsLayoutBinding =
        DashboardAppSixItemsLayoutBinding.bind(view)

    override fun bind(viewBinding: DashboardAppSixItemsLayoutBinding, position: Int) {
        viewBinding.txtTitle.text = viewBinding.txtTitle.context.getString(item.title)
        viewBinding.image.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.image.context,
                item.imageID
            )
        )
    }

    /**
     * By default Groupie also uses this layout id as the view type, so only items returning the
     * same id reuse each other's views.
     */
    override fun getLayout(): Int = R.layout.dashboard_app_six_items_layout
}
