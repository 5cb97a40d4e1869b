/*
 * Renders one dashboard carousel entry as a Groupie item in the five-item list layout. Groupie
 * inflates the layout from getLayout, wraps it through initializeViewBinding, and bind copies the
 * held item's title and image into the bound views.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.ListDashboardFiveItemsLayoutBinding
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.xwray.groupie.viewbinding.BindableItem

class ListAppItemx5ViewHolder(val item: DashboardFragment.CarouselPageItemType) :
    BindableItem<ListDashboardFiveItemsLayoutBinding>() {

    /**
     * The layout must contain txtTitle and image views, because the generated binding class
     * exposes them and bind writes to both.
     */
    override fun initializeViewBinding(view: View): ListDashboardFiveItemsLayoutBinding =
        ListDashboardFiveItemsLayoutBinding.bind(view)

    override fun bind(viewBinding: ListDashboardFiveItemsLayoutBinding, position: Int) {
        viewBinding.txtTitle.text = viewBinding.txtTitle.context.getString(item.title)
        viewBinding.image.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.image.context,
                item.imageID
            )
        )
    }

    override fun getLayout(): Int = R.layout.list_dashboard_five_items_layout
}
