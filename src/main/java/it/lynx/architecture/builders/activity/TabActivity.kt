/*
 * Base activity that builds a bottom navigation menu from TabActivitySettings passed in its launch
 * intent and wires each item to a navigation host. The companion start packs the settings and
 * optional notification extras into an intent for a concrete subclass. initView reads those
 * settings back and calls setupView, which adds the menu items and calls setupWithNavController.
 * The LiveData that call returns keeps navController updated. onStart then triggers
 * onFragmentChanged.
 */
package it.lynx.architecture.builders.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.dialogs.LoaderDialog
import it.lynx.architecture.extensions.setupWithNavController
import it.lynx.architecture.fragment.decorator.IActivityDecorator

/**
 *
 * Tab Activity Base class
 *
 */

abstract class TabActivity<T : Application, V : ViewDataBinding> : BaseActivity<T, V>() {
    open val customNavigation = false
    protected lateinit var settings: TabActivitySettings

    companion object {
        const val BUILDER_EXTRA = "Builder.EXTRA"

        fun <T : Application, K : TabActivity<T, V>, V : ViewDataBinding> start(
            context: Context, builder: ActivityConstructor,
            notificationExtras: Map<String, String>?, targetClass: Class<K>,
            args: Int = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        ) {
            // Empty notification values are skipped, and FROM_NOTIFICATION is set to true whenever
            // a map is given, even an empty one.
            val intent = Intent(context, targetClass).apply {
                putExtra(BUILDER_EXTRA, builder.settings)
                if (notificationExtras != null) {
                    for ((key, value) in notificationExtras) {
                        if (value.isNotEmpty()) putExtra(key, value)
                    }
                    putExtra("FROM_NOTIFICATION", true)
                }
            }.apply {
                // setFlags replaces every flag on the intent; the default clears the existing task
                // and starts the activity in a new one.
                this.setFlags(args)
            }
            context.startActivity(intent)
        }
    }

    abstract fun getToolbarID(): Int?
    abstract fun getBottomNavID(): Int
    abstract fun getNavHostFragmentID(): Int
    override val fragmentDecorator: IActivityDecorator<V>?
        get() = null

    open fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override var navigationHostFragmentID: Int? = 0

    override fun initView() {
        getToolbarID()?.let { setSupportActionBar(findViewById<Toolbar>(it)) }
        // Settings must be read before setupView, which iterates over them; the extra is the one
        // written by start.
        settings = intent.extras?.get(BUILDER_EXTRA) as TabActivitySettings
        setupView()
    }

    override fun onStart() {
        super.onStart()
        createFragmentLifecycle()
    }

    private fun createFragmentLifecycle() {
        onFragmentChanged()
    }

    private fun setupView() {
        val bottomNav = findViewById<BottomNavigationView>(getBottomNavID())!!
        settings.bottomMenuItems.forEach { item ->
            bottomNav.menu.add(0, item.id, 0, item.title).setIcon(item.icon)
            // Fetches the item just added, which is the last one in the menu, to apply selection
            // and enabling.
            bottomNav.menu.getItem(bottomNav.menu.size() - 1)
                .apply {
                    // If several items are marked selected, the last one processed wins.
                    if (item.selected) bottomNav.selectedItemId = item.id
                    this.isEnabled = true
                }
        }

        // The item ids, in menu order, are passed to setupWithNavController as its graph list.
        val graphs = settings.bottomMenuItems.map { it.id }

        bottomNav.setupWithNavController(
            graphs,
            supportFragmentManager,
            getNavHostFragmentID(),
            intent,
            FragmentLifeCycleCallback()
        ).observe(this, Observer { controller ->
            navController = controller
        })
    }

    override fun appTheme(): Int? {
        return null
    }

    abstract override fun createViewBinding(): V

    override fun progressDialog(): LoaderDialog<*>? {
        return null
    }

    fun hideBottomMenu() {}

}
