/*
 * A panel that inflates its binding when built and shows, in a non-scrolling grid, the car-sharing
 * types the role manager allows. initChangeCarSharingLayout rebuilds the item list, the adapter
 * and the grid, then marks the starting type. A click saves the type's value to shared
 * preferences, reports the type to listener, and moves the selected flag to the clicked entry
 * before all cells are rebound.
 */
package com.lorsalia.nm.carsharing.components.floating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.lorsalia.nm.carsharing.beans.roles.RoleManager
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.databinding.ChangeCarSharingLayoutBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import it.lynx.connect.utils.SharedPref

class ChangeCarSharingLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, defStyle: Int=0) : LinearLayoutCompat(context, attributeSet, defStyle) {

    private lateinit var binding: ChangeCarSharingLayoutBinding
    private lateinit var sharingTypesAdapter: GroupAdapter<GroupieViewHolder>
    private var roleManager: RoleManager? = null
    var items: MutableList<CarSharingTypeItem> = mutableListOf()

    var listener: CarSharingListener? = null

    init {
        binding = ChangeCarSharingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initChangeCarSharingLayout(rm: RoleManager, carsharingType: CarSharingType) {
        roleManager = rm
        // The list is cleared first, so a repeated call doesn't add duplicate entries.
        items.clear()
        roleManager?.let {
            // Keeps only the types whose rule the role manager accepts, in enum declaration order.
            CarSharingType.values().forEach { t ->
                if (it.checkRule(t.rule)) items.add(CarSharingTypeItem(t, false))
            }
            setupUI()
            initializeTypes()
            // The cells wrap these same item objects, so the flags set here are what they show
            // when bound.
            setCarSharingType(carsharingType)
        }
    }

    private fun setupUI() {
        sharingTypesAdapter = GroupAdapter()
        sharingTypesAdapter.spanCount = 10
        sharingTypesAdapter.setOnItemClickListener { item, view ->
            val clickedItem = (item as CarSharingTypeBindableItem)
            SharedPref.saveVariable(context, "saved_car_sharing_type", clickedItem.item.type.value)
            // The listener is told before the flags move, so it sees the new type while the old
            // cell is still flagged.
            listener?.onTypeSelected(clickedItem.item.type)
            items.forEach { it.selected = false }
            items.firstOrNull { it.type == clickedItem.item.type }?.selected = true
            // Rebinds every cell so that both the old and the new selection change color.
            sharingTypesAdapter.notifyDataSetChanged()
        }

        // At most three columns
        val spanCount = if(items.size < 3) maxOf(items.size, 1) else 3

        binding.listSharingTypes.let {
            // Scrolling is off in both directions, so every allowed type is laid out at once
            // inside the panel.
            val lm = object : GridLayoutManager(it.context, spanCount) {  override fun canScrollVertically(): Boolean = false
                override fun canScrollHorizontally(): Boolean = false
            }
            it.layoutManager = lm
            it.adapter = sharingTypesAdapter
        }
    }

    private fun initializeTypes() {
        sharingTypesAdapter.clear()
        sharingTypesAdapter.addAll(items.map { CarSharingTypeBindableItem(it) })
    }

    private fun setCarSharingType(type: CarSharingType) {
        items.forEach { it.selected = false }
        val item = items.firstOrNull { it.type == type }
        // If the requested type isn't allowed, the first allowed type is selected instead. With no
        // items, nothing is selected.
        if (item != null) item.selected = true else if (items.size > 0) items[0].selected = true
    }

    interface CarSharingListener {
        fun onTypeSelected(type: CarSharingType)
    }
}
