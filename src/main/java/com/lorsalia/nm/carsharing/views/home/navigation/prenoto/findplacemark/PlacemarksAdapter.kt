/*
 * Feeds the placemarks list into a RecyclerView by inflating item_placemark rows and binding each
 * through PlacemarkViewHolder.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark

class PlacemarksAdapter(
    private val onPlacemarkTap: (Placemark) -> Unit
) : RecyclerView.Adapter<PlacemarkViewHolder>() {

    /**
     * Item count and binding both read this list at the time RecyclerView asks for them.
     */
    var placemarks: List<Placemark> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacemarkViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_placemark, parent, false)
            .run { PlacemarkViewHolder(view = this) }

    override fun onBindViewHolder(holder: PlacemarkViewHolder, position: Int) {
        val placemark = placemarks[position]
        holder.updateWith(placemark)

        // The listener is set again on each bind and captures this position's placemark, so a
        // recycled row reports the item it currently shows.
        holder.itemView.setOnClickListener { onPlacemarkTap(placemark) }
    }

    override fun getItemCount(): Int = placemarks.size
}
