/*
 * Renders one dashboard carousel entry as a Groupie item in the list-style app layout. Groupie
 * inflates the layout named by getLayout, wraps it with initializeViewBinding, and bind writes the
 * held item's title and image into the views.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.ListDashboardAppItemLayoutBinding
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.xwray.groupie.viewbinding.BindableItem

class ListAppItemViewHolder(val item: DashboardFragment.CarouselPageItemType) :
    BindableItem<ListDashboardAppItemLayoutBinding>() {

    override fun initializeViewBinding(view: View): ListDashboardAppItemLayoutBinding =
        ListDashboardAppItemLayoutBinding.bind(view)

    /**
     * A recycled view may still show the previous item, and bind runs again on each reuse, so both
     * the title and the image are set on every call.
     */
    override fun bind(viewBinding: ListDashboardAppItemLayoutBinding, position: Int) {
        viewBinding.txtTitle.text = viewBinding.txtTitle.context.getString(item.title)
        viewBinding.image.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.image.context,
                item.imageID
            )
        )
    }

    override fun getLayout(): Int = R.layout.list_dashboard_app_item_layout
}
