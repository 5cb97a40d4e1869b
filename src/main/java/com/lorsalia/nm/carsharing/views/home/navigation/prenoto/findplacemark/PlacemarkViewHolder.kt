/*
 * Holds one inflated placemark row and writes a placemark's address into its text view; updateWith
 * runs on every bind, so one row can show different items over time.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.address

class PlacemarkViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    var address: TextView = view.findViewById(R.id.placemark_address)

    fun updateWith(placemark: Placemark) {
        address.text = placemark.address
    }
}
