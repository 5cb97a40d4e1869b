/*
 * Builds the trips hub: initView keeps the TripsList entries that the role manager allows, in enum
 * order, and wraps each in a card holder chosen by how many entries there are. It then pairs the
 * RecyclerView with a layout manager for that same count. A tap maps the card back to its entry
 * through tripOf, and openTrips either navigates to an app screen or opens a web view on a portal
 * URL.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ListaViaggiLayoutFragmentBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelGrid1x2ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelGrid2x2ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelGrid2x3ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelListx3ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelListx5ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelListx7ItemViewHolder
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator

/**
 * The trips hub: one card per TripsList entry that the user's roles allow, laid out like the
 * dashboard for the same number of cards; each card opens its list.
 */
class ListaViaggiFragment : BaseFragment<LorsaLiaApplication, DashboardViewModel, ListaViaggiLayoutFragmentBinding>(),
    IHeaderFragment, IFragmentNavigation {

    override val viewModel: DashboardViewModel by viewModels()
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<ListaViaggiLayoutFragmentBinding>? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ListaViaggiLayoutFragmentBinding =
        ListaViaggiLayoutFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        // checkRule is called for each entry, so the count, and with it every layout choice below,
        // can change from one user to another.
        val trips = TripsList.values().filter { trip ->
            baseActivity.app.roleManager.checkRule(trip.rules)
        }

        val tripsAdapter = GroupAdapter<GroupieViewHolder>().apply {
            // Items that are none of the six holder types give null from tripOf, and the tap is
            // ignored.
            setOnItemClickListener { item: Item<*>, _: View ->
                tripOf(item)?.let { openTrips(it) }
            }
            // The holder depends on the total, not on the position: 4 entries give four
            // TravelGrid2x2 cards, while 0, 1, or 7 and more entries give TravelListx7 ones.
            addAll(trips.map { trip ->
                when (trips.size) {
                    2 -> TravelGrid1x2ItemViewHolder(trip)
                    3 -> TravelListx3ItemViewHolder(trip)
                    4 -> TravelGrid2x2ItemViewHolder(trip)
                    5 -> TravelListx5ItemViewHolder(trip)
                    6 -> TravelGrid2x3ItemViewHolder(trip)
                    else -> TravelListx7ItemViewHolder(trip)
                }
            })
        }

        // Must match the holders above: 2 entries get a one-column grid, 4 and 6 get a two-column
        // vertical grid, and every other count gets a plain vertical list.
        binding.travelList.layoutManager = when (trips.size) {
            2 -> GridLayoutManager(context, 1)
            4, 6 -> GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            else -> LinearLayoutManager(context)
        }
        binding.travelList.adapter = tripsAdapter
    }

    /**
     * The open bookings are a screen of the app; the histories, the charging sessions and the
     * own car's trips are lists of the web portal.
     */
    private fun openTrips(trip: TripsList) {
        // The booking list returns straight after navigating, so no URL is built for it; any entry
        // not named here falls to the booking history URL.
        val url = when (trip) {
            TripsList.LISTA_PRENOTAZIONI -> return navigateTo(trip.navigation)
            TripsList.CHARGING_LIST -> WebViewUtils.costruisciUrlListaRicariche(requireContext())
            TripsList.MY_TRIPS -> WebViewUtils.buildUrlTripsList(requireContext())
            else -> WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext())
        }
        // The web view receives the built URL and the entry's title string.
        navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(url, getString(trip.title)))
    }

    /**
     * Each holder keeps its entry in item; this chain has to grow with any new holder class, or
     * taps on that class do nothing.
     */
    private fun tripOf(item: Item<*>): TripsList? = when (item) {
        is TravelGrid1x2ItemViewHolder -> item.item
        is TravelListx3ItemViewHolder -> item.item
        is TravelGrid2x2ItemViewHolder -> item.item
        is TravelListx5ItemViewHolder -> item.item
        is TravelGrid2x3ItemViewHolder -> item.item
        is TravelListx7ItemViewHolder -> item.item
        else -> null
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Top and bottom headers and the separator are shown, and back navigation is allowed.
     */
    override fun canGoBack(): Boolean = true

    override fun showTopHeader(): Boolean = true

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = true
}
