/*
 * Renders one dashboard carousel entry as a Groupie item in the three-item list layout. Groupie
 * inflates the layout from getLayout, wraps it via initializeViewBinding, and bind resolves the
 * held item's string and drawable resources into the title and image.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.ListDashboardThreeItemsLayoutBinding
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The item is fixed at construction, so showing a different entry means creating a new view holder
 * rather than changing this one.
 */
class ListAppItemx3ViewHolder(val item: DashboardFragment.CarouselPageItemType) :
    BindableItem<ListDashboardThreeItemsLayoutBinding>() {

    override fun initializeViewBinding(view: View): ListDashboardThreeItemsLayoutBinding =
        ListDashboardThreeItemsLayoutBinding.bind(view)

    override fun bind(viewBinding: ListDashboardThreeItemsLayoutBinding, position: Int) {
        viewBinding.txtTitle.text = viewBinding.txtTitle.context.getString(item.title)
        viewBinding.image.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.image.context,
                item.imageID
            )
        )
    }

    override fun getLayout(): Int = R.layout.list_dashboard_three_items_layout
}
