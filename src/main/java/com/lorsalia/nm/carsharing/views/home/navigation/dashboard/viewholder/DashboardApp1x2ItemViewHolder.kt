/*
 * Renders one dashboard carousel entry as a Groupie item in the two-item app layout. Groupie
 * inflates the layout named by getLayout, wraps the view with initializeViewBinding, then calls
 * bind to copy the held item's title and image into it.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.DashboardAppTwoItemsLayoutBinding
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.xwray.groupie.viewbinding.BindableItem

class DashboardApp1x2ItemViewHolder(val item: DashboardFragment.CarouselPageItemType) :
    BindableItem<DashboardAppTwoItemsLayoutBinding>() {

    override fun initializeViewBinding(view: View): DashboardAppTwoItemsLayoutBinding =
        DashboardAppTwoItemsLayoutBinding.bind(view)

    override fun bind(viewBinding: DashboardAppTwoItemsLayoutBinding, position: Int) {
        // item.title is used as a string resource id and resolved through the text view's context,
        // so a value that is not a string id makes getString throw.
        viewBinding.txtTitle.text = viewBinding.txtTitle.context.getString(item.title)
        viewBinding.image.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.image.context,
                item.imageID
            )
        )
    }

    override fun getLayout(): Int = R.layout.dashboard_app_two_items_layout
}
