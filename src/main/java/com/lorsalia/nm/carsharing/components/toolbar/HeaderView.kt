/*
 * A custom toolbar layout inflates a two-row header, toggles the visibility of its rows, icons and
 * buttons, and wires click handlers for the menu, logo, rental-active icon, notification and
 * back/close buttons. The popup menu is built again on every tap: an optional data source fills it
 * and an optional delegate handles selections. Back navigation is set up through update or
 * updateNavController. Each stores a back-button listener that pops the navigation stack when it
 * can, and otherwise finishes the activity only if that is allowed. The public click helpers
 * replay a button's listener only while that button is visible.
 */
package com.lorsalia.nm.carsharing.components.toolbar

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.TouchDelegate
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.ToolbarHeaderLayoutBinding
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingActivity
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.connect.extensions.setOnDebouncedClickListener

class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayoutCompat(context, attrs, defStyle) {

    interface HeaderViewDataSource {
        fun addMenuItems(menu: PopupMenu)
    }

    interface HeaderViewDelegate {
        fun onMenuSelected(item: MenuItem): Boolean
    }

    private var dataSource: HeaderViewDataSource? = null
    private var delegate: HeaderViewDelegate? = null

    fun getDataSource() = dataSource
    fun setDataSource(dataSource: HeaderViewDataSource?) {
        this.dataSource = dataSource
    }

    fun getDelegate() = delegate
    fun setDelegate(delegate: HeaderViewDelegate?) {
        this.delegate = delegate
    }

    /**
     * Properties and init blocks run in declaration order, so this must stay above init, which
     * reads binding.menu.
     */
    private val binding: ToolbarHeaderLayoutBinding = ToolbarHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.menu.setOnDebouncedClickListener { createMenu() }
    }

    private fun createMenu() {
        // The enlarged hit area is installed on each menu tap, so it only takes effect after the
        // first tap.
        increaseTouchableArea(binding.topLayout, binding.menu)
        val menu = PopupMenu(ContextThemeWrapper(context, R.style.ToolbarPopupMenu), binding.menu)
        dataSource?.addMenuItems(menu)
        // With no delegate the selection is still reported as handled (true).
        menu.setOnMenuItemClickListener { item -> delegate?.onMenuSelected(item) ?: true }
        menu.show()
    }

    fun showTopHeader(show: Boolean) {
        binding.topLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showBottomHeader(show: Boolean) {
        binding.bottomLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showActiveRentalIcon(isActive: Boolean) {
        binding.rentalActiveIcon.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        binding.txtTitle.text = title
    }

    fun showTopMenus(show: Boolean) {
        binding.menu.visibility = if(show) View.VISIBLE else View.GONE
        binding.leftMenu.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun showSeparationView(show: Boolean) {
        // INVISIBLE rather than GONE keeps the separator's space in the layout.
        binding.separationView.visibility = if(show) View.VISIBLE else View.INVISIBLE
    }

    fun setActiveIconButton(show: Boolean, onSuccess: (() -> Unit)? = null) {
        binding.rentalActiveIcon.visibility = if(show) View.VISIBLE else View.GONE
        // Hiding leaves any earlier listener attached; only the visibility stops taps.
        if(show) {
            binding.rentalActiveIcon.setOnDebouncedClickListener {
                onSuccess?.invoke()
            }
        }
    }

    fun clickActiveButton() {
        if (binding.rentalActiveIcon.visibility == View.VISIBLE) {
            binding.rentalActiveIcon.performClick()
        }
    }

    fun clickNotificationButton() {
        if (binding.leftMenu.visibility == View.VISIBLE) {
            binding.leftMenu.performClick()
        }
    }

    fun setLogoIconButton(onSuccess: (() -> Unit)? = null) {
        binding.appLogo.setOnDebouncedClickListener {
            onSuccess?.invoke()
        }
    }

    /**
     * Passing false changes nothing: the button keeps its current visibility and listener.
     */
    fun setNotificationButton(show: Boolean, onSuccess: (() -> Unit)? = null) {
        if(show) {
            binding.leftMenu.visibility = View.VISIBLE
            binding.leftMenu.setOnDebouncedClickListener {
                onSuccess?.invoke()
            }
        }
    }

    fun update(activity: BaseActivity<*, *>, navHostFragment: NavHostFragment?, showBack: Boolean, canCloseActivity: Boolean, forceClose: Boolean = false, showClose: Boolean = true) {
        // Active booking and charging screens show the close button in place of the back button
        val isStateful = (activity is ActiveBookingActivity) || (activity is ActiveChargingSessionActivity)
        // Example: an ActiveBookingActivity with showClose true shows close and hides back. Any
        // other activity hides close and shows back only when showBack is true. INVISIBLE keeps
        // both slots' space.
        binding.btnClose.visibility = if (showClose && isStateful) View.VISIBLE else View.INVISIBLE
        binding.btnBack.visibility = if (isStateful || !showBack) View.INVISIBLE else View.VISIBLE
        // On stateful screens the listener is still set, but onBackPressed() below ignores it
        // because the button is invisible.
        if (showBack) {
            increaseTouchableArea(binding.bottomLayout, binding.btnBack)
            binding.btnBack.setOnDebouncedClickListener { onBackPressed(activity, navHostFragment, canCloseActivity, forceClose) }
        } else {
            // An empty listener replaces the previous one, so an earlier navigation handler cannot
            // fire.
            binding.btnBack.setOnDebouncedClickListener {  }
        }
        if (showClose) {
            binding.btnClose.setOnDebouncedClickListener {
                if (activity is ActiveChargingSessionActivity) {
                    // The charging screen finishes with RESULT_CANCELED and a "close" extra for
                    // its caller. It skips canCloseActivity and the navigation stack.
                    val returnIntent = Intent()
                    returnIntent.putExtra("close", "close")
                    activity.setResult(RESULT_CANCELED, returnIntent)
                    activity.finish()
                } else {
                    onBackPressed(activity, navHostFragment, canCloseActivity, forceClose)
                }
            }
        } else {
            binding.btnClose.setOnDebouncedClickListener {  }
        }
    }

    /**
     * Routes system back through the header: it replays the back button's listener only when that
     * button is visible.
     */
    fun onBackPressed() {
        if (binding.btnBack.visibility == View.VISIBLE) {
            binding.btnBack.performClick()
        }
    }

    private fun onBackPressed(activity: BaseActivity<*, *>, navHostFragment: NavHostFragment?, canCloseActivity: Boolean, forceClose: Boolean) {
        // forceClose finishes the activity even if canCloseActivity is false.
        if (forceClose) {
            closeActivity(activity, true)
        } else {
            if (navHostFragment != null) {
                // A non-empty child back stack means there is a fragment to pop. A count of 0
                // closes the activity instead, if allowed.
                if (navHostFragment.childFragmentManager.backStackEntryCount > 0) navHostFragment.navController.navigateUp() else closeActivity(activity, canCloseActivity)
            } else {
                closeActivity(activity, canCloseActivity)
            }
        }
    }

    private fun closeActivity(activity: BaseActivity<*, *>, canCloseActivity: Boolean) {
        // When closing is not allowed, back at the root does nothing.
        if (canCloseActivity) {
            activity.finish()
        }
    }

    /**
     * Unlike update, this variant leaves the close button and the touch area untouched.
     */
    fun updateNavController(activity: BaseActivity<*, *>, navController: NavController?, showBack: Boolean, canCloseActivity: Boolean) {
        binding.btnBack.visibility = if (showBack) View.VISIBLE else View.INVISIBLE
        if (showBack) {
            binding.btnBack.setOnDebouncedClickListener { onBackPressed(activity, navController, canCloseActivity) }
        } else {
            binding.btnBack.setOnDebouncedClickListener {  }
        }
    }

    private fun onBackPressed(activity: BaseActivity<*, *>, navController: NavController?, canCloseActivity: Boolean) {
        navController?.let {
            // navigateUp returns false when nothing can be popped, and only then is the activity
            // closed.
            if (!it.navigateUp())
                closeActivity(activity, canCloseActivity)
        } ?: run {
            closeActivity(activity, canCloseActivity)
        }
    }

    private fun increaseTouchableArea(parentView: View, buttonView: View) {
        val increasedArea = Rect()
        // The dimension is truncated to whole pixels. If it resolved to 12 px, a 48x48 hit rect at
        // (0,0) would grow to (-12,-12)-(60,60).
        val additionalSpacing = resources.getDimension(R.dimen.default12).toInt()
        // getHitRect reports the button's bounds in its parent's coordinates.
        buttonView.getHitRect(increasedArea)
        increasedArea.top -= additionalSpacing
        increasedArea.bottom += additionalSpacing
        increasedArea.left -= additionalSpacing
        increasedArea.right += additionalSpacing
        // A view holds only one TouchDelegate, so this replaces any earlier one on parentView.
        parentView.touchDelegate = TouchDelegate(increasedArea, buttonView)
    }
}
