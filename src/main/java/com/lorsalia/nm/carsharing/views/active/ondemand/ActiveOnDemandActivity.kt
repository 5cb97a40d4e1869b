/*
 * Hosts the active on-demand rental flow. initView injects the view model, installs a
 * NavHostFragment for the on-demand graph, sets the toolbar headers and stores the rental id from
 * the intent. On each onStart the activity registers fragment lifecycle callbacks, passes that id
 * to the graph once as a default argument, and refreshes the toolbar for the current fragment.
 * Toolbar state and back handling follow whichever header and navigation interfaces the current
 * fragment implements.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ActivityActiveOndemandBinding
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class ActiveOnDemandActivity : BaseActivity<LorsaLiaApplication, ActivityActiveOndemandBinding>() {

    private val viewModel: ActiveOnDemandViewModel by viewModels()
    /**
     * Becomes true on the first start that finds a navigation graph, so the rental id argument is
     * added only once even though onStart runs on every start.
     */
    private var graphArgumentsApplied = false
    override val fragmentDecorator: IActivityDecorator<ActivityActiveOndemandBinding>? = null
    override var navigationHostFragmentID: Int? = 0

    override fun appTheme(): Int? = app.actualTheme

    override fun createViewBinding(): ActivityActiveOndemandBinding =
        ActivityActiveOndemandBinding.inflate(layoutInflater)

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun initView() {
        app.repositoryComponent.inject(viewModel)

        navHostFragment = NavHostFragment.create(R.navigation.active_ondemand_navigation)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.navHostFragment,
                navHostFragment!!
            )
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()

        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(true)
        binding.toolbar.showBottomHeader(true)

        intent?.let {
            // A missing extra yields 0L, so once an intent is present rentalId is never null; for
            // example, an intent without KEY_RENTAL_ID gives rentalId 0.
            viewModel.rentalId = it.getLongExtra(KEY_RENTAL_ID, 0L)
        }
    }

    override fun onStart() {
        super.onStart()

        createFragmentLifecycle()
    }

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun onFragmentChanged() {
        super.onFragmentChanged()

        // Enables back by default; fragments implementing IFragmentNavigation get a second update
        // below that uses their own canGoBack value.
        binding.toolbar.update(this, navHostFragment, true, true)
        (currentFragment as? IHeaderFragment)?.let {
            binding.toolbar.showTopHeader(it.showTopHeader())
            binding.toolbar.showBottomHeader(it.showBottomHeader())
            binding.toolbar.showSeparationView(it.showSeparationView())
        }

        if (currentFragment !is IFragmentNavigation) return
        binding.toolbar.update(this, navHostFragment, (currentFragment as IFragmentNavigation).canGoBack(), true)
    }

    override fun onBackPressed() {
        // Back is ignored unless the current fragment implements IFragmentNavigation and its
        // canGoBack returns true; a failed safe cast gives null, which also counts as not true.
        if ((currentFragment as? IFragmentNavigation)?.canGoBack() != true) return
        super.onBackPressed()
    }

    private fun createFragmentLifecycle() {
        val host = navHostFragment
        val manager = host?.childFragmentManager
        val callback = FragmentLifeCycleCallback()
        manager?.registerFragmentLifecycleCallbacks(callback, true)

        navHostFragment?.takeIf { !graphArgumentsApplied }?.let {
            // If the controller has no graph yet, nothing happens and the flag stays false, so a
            // later start tries again.
            it.navController?.graph?.let { graph ->
                graphArgumentsApplied = true
                // Pass the rental id to the start destination as a default argument
                viewModel.rentalId?.let { id ->
                    val arg = NavArgument.Builder().setDefaultValue(id).build()
                    // The key comes from the args property name, which matches the "rentalId" key
                    // that ActiveOnDemandFragmentArgs reads from its bundle; for example, a stored
                    // id of 42 becomes the start destination's default rentalId.
                    graph.addArgument(ActiveOnDemandFragmentArgs::rentalId.name, arg)
                }

                navHostFragment?.navController?.graph = graph
            }
        }

        // The first child of the nav host is taken as the displayed fragment, and
        // onFragmentChanged then applies its header and back settings to the toolbar.
        currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<LorsaLiaApplication, BaseViewModel<LorsaLiaApplication>, *>
        onFragmentChanged()
    }

    companion object {

        const val KEY_ON_DEMAND_ARGS = "KEY_ON_DEMAND_ARGS"
        const val KEY_RENTAL_ID = "KEY_RENTAL_ID"
        const val SERVER_TIME = "SERVER_TIME"
    }
}
