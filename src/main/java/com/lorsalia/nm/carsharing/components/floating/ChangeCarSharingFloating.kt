/*
 * A floating action button that shows the current car-sharing type's icon. When tapped, it slides
 * off to the right and slides a ChangeCarSharingLayout in, so the user can pick a different type.
 * setupSharingLayout must run first: it stores the lateinit panel, hides it, sets the start type
 * and icon, fills the panel from the role manager and wires the panel's picks back here. A pick
 * closes the panel, updates type and icon, and then tells listener. isSharingLayoutOpen stops taps
 * from reopening an open panel and stops close() from animating a closed one.
 */
package com.lorsalia.nm.carsharing.components.floating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorsalia.nm.carsharing.beans.roles.RoleManager
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.AnimationUtils

class ChangeCarSharingFloating @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, defStyle: Int=0) : FloatingActionButton(context, attributeSet, defStyle) {

    /**
     * Starts as FreeFloating until setupSharingLayout replaces it. Only setup and changeType write
     * it.
     */
    var type = CarSharingType.FreeFloating
        private set

    var listener: ChangeCarSharingFloatingListener? = null

    /**
     * Until setupSharingLayout stores this, calling open() or close() throws.
     */
    private lateinit var sharingLayout: ChangeCarSharingLayout
    private var isSharingLayoutOpen = false

    fun setupSharingLayout(sharingLayout: ChangeCarSharingLayout, startType: CarSharingType, roleManager: RoleManager) {
        this.sharingLayout = sharingLayout
        sharingLayout.visibility = View.GONE
        type = startType
        setImageResource(startType.selectorIconOn)
        this.sharingLayout.initChangeCarSharingLayout(roleManager, type)
        sharingLayout.listener = object : ChangeCarSharingLayout.CarSharingListener {
            override fun onTypeSelected(type: CarSharingType) {
                // The panel is closed before the type changes, so the outer listener hears the
                // pick after the close animation has started.
                closeSharingLayout()
                changeType(type)
            }
        }

        // Taps while the panel is open do nothing; it closes only through a pick or close().
        setOnDebouncedClickListener {
            if (!isSharingLayoutOpen) {
                openSharingLayout()
            }
        }
    }

    private fun changeType(t: CarSharingType) {
        type = t
        setImageResource(type.selectorIconOn)
        listener?.onTypeSelected(type)
    }

    private fun openSharingLayout() {
        // This is the button's width in pixels, for example right 1080 minus left 920 gives 160.
        val floatingSize = this.right - this.left
        // Moves the button from 0 to its width plus its right margin, for example 160 + 16 = 176.
        // If the layout params have no margins, the margin counts as 0.
        AnimationUtils.slideAnimator(this, 200, 0f, (floatingSize + ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)).toFloat())
        // The end value adds and then subtracts the same right margin, so it equals the button
        // width. The start value is the distance from the panel's left edge to the button's right
        // edge.
        AnimationUtils.slideAnimator(sharingLayout, 200, (this.right - sharingLayout.left).toFloat(), ((floatingSize + ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?:0)).toFloat())
        sharingLayout.visibility = View.VISIBLE
        this.visibility = View.VISIBLE
        isSharingLayoutOpen = true
    }

    /**
     * Unlike close(), this doesn't check isSharingLayoutOpen.
     */
    fun open() = openSharingLayout()

    fun close() {
        if (isSharingLayoutOpen) closeSharingLayout()
    }

    private fun closeSharingLayout() {
        val floatingSize = this.right - this.left
        AnimationUtils.slideAnimator(this, 200, (floatingSize + ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)).toFloat(), 0f)
        // This reverses the open slide. The panel ends 30 past the start value it had when
        // opening, and its visibility is left as it is.
        AnimationUtils.slideAnimator(sharingLayout, 200, ((floatingSize + ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?:0)).toFloat(), (this.right - sharingLayout.left) + 30f)
        isSharingLayoutOpen = false
    }

    interface ChangeCarSharingFloatingListener {
        fun onTypeSelected(type: CarSharingType)
    }
}
