/*
 * Renders one dashboard carousel entry as a single Groupie app item. Groupie inflates the layout
 * from getLayout, binds it with initializeViewBinding, and bind fills the title and image from the
 * held item.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.DashboardAppItemLayoutBinding
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.xwray.groupie.viewbinding.BindableItem

class DashboardAppItemViewHolder(val item: DashboardFragment.CarouselPageItemType) :
    BindableItem<DashboardAppItemLayoutBinding>() {

    override fun initializeViewBinding(view: View): DashboardAppItemLayoutBinding =
        DashboardAppItemLayoutBinding.bind(view)

    override fun bind(viewBinding: DashboardAppItemLayoutBinding, position: Int) {
        viewBinding.txtTitle.text = viewBinding.txtTitle.context.getString(item.title)
        // item.imageID must be a drawable resource id, and it is loaded through the image view's
        // own context, so the drawable follows that context's theme.
        viewBinding.image.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.image.context,
                item.imageID
            )
        )
    }

    override fun getLayout(): Int = R.layout.dashboard_app_item_layout
}
