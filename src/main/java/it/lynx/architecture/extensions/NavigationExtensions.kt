package it.lynx.architecture.extensions

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each menu item its own NavHostFragment with its own back stack. Menu item ids must be the
 * graph resource ids in navGraphIds; the first graph is the home tab that back returns to.
 * callbacks are registered for every fragment the hosts create.
 *
 * @return the NavController of the selected tab, updated on every tab change.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    callbacks: FragmentManager.FragmentLifecycleCallbacks
): LiveData<NavController> {
    // Passing true also reports fragments nested inside each NavHostFragment, not just the hosts.
    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)

    val graphIdToTag = HashMap<Int, String>()
    val selectedNavController = MutableLiveData<NavController>()
    val firstGraphId = navGraphIds.first()
    // A tab selected beforehand opens over the home tab, through the listener below, so back returns home.
    val startItemId = selectedItemId
    selectedItemId = firstGraphId

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)
        // Returns an existing fragment under the same tag when there is one, so after recreation
        // each tab keeps its own back stack.
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        graphIdToTag[navGraphId] = fragmentTag
        // Only the home tab is selected here, so it alone is attached and made primary. The other
        // tabs are detached but stay in the manager.
        if (selectedItemId == navGraphId) {
            selectedNavController.value = navHostFragment.navController
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    var selectedItemTag = graphIdToTag[selectedItemId]
    val firstFragmentTag = graphIdToTag.getValue(firstGraphId)

    setOnNavigationItemSelectedListener { item ->
        val newlySelectedItemTag = graphIdToTag[item.itemId]
        // Returning false keeps the current selection. Committing after the state is saved would
        // throw IllegalStateException, so no switch is made then.
        if (fragmentManager.isStateSaved || newlySelectedItemTag == null || newlySelectedItemTag == selectedItemTag) {
            false
        } else {
            // Other tabs sit on the back stack above the home tab, so popping it returns there first.
            fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            // The home tab needs no transaction, because the pop above already re-attached it.
            if (firstFragmentTag != newlySelectedItemTag) {
                fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)
                    .apply {
                        // After the pop only the home tab is attached; popping this entry re-attaches what it detaches.
                        fragmentManager.findFragmentByTag(firstFragmentTag)?.let { detach(it) }
                    }
                    .addToBackStack(firstFragmentTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedItemTag = newlySelectedItemTag
            selectedNavController.value = selectedFragment.navController
            true
        }
    }

    // Reselecting a tab returns it to its start destination.
    setOnNavigationItemReselectedListener { item ->
        graphIdToTag[item.itemId]?.let { tag ->
            val navController = (fragmentManager.findFragmentByTag(tag) as NavHostFragment).navController
            // Passing false keeps the start destination itself on the stack.
            navController.popBackStack(navController.graph.startDestination, false)
        }
    }
    // This goes through the selection listener, so the start tab is stacked above home.
    if (startItemId != firstGraphId) selectedItemId = startItemId

    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = obtainNavHostFragment(fragmentManager, getFragmentTag(index), navGraphId, containerId)
        // Every graph gets a chance to handle the intent. If several match, the last match decides
        // which tab ends up selected.
        if (navHostFragment.navController.handleDeepLink(intent) && selectedItemId != navGraphId) {
            selectedItemId = navGraphId
        }
    }

    // Pressing back past the home entry shows home again, so the bar is moved back to the first
    // item to match.
    fragmentManager.addOnBackStackChangedListener {
        if (selectedItemTag != firstFragmentTag && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            selectedItemId = firstGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // A controller with no destination is restarted at its graph's start destination.
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

/**
 * Tags are built from list positions, so navGraphIds must keep the same order across recreations
 * for restored fragments to be matched.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"

private fun obtainNavHostFragment(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int, containerId: Int): NavHostFragment {
    (fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow makes the fragment findable by tag at once and gives it a NavController before
    // this returns.
    fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag).commitNow()
    return navHostFragment
}

private fun attachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment, isPrimaryNavFragment: Boolean) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply { if (isPrimaryNavFragment) setPrimaryNavigationFragment(navHostFragment) }
        .commitNow()
}

private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    // Detach destroys only the view. The fragment and its navigation state stay in the manager.
    fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
}

/**
 * Matches by entry name, which is firstFragmentTag for every tab transaction.
 */
private fun FragmentManager.isOnBackStack(backStackName: String): Boolean =
    (0 until backStackEntryCount).any { getBackStackEntryAt(it).name == backStackName }
