/*
 * Shows the home dashboard either as a swipeable card carousel or as a fixed grid or list of app
 * tiles, and each entry opens a tab of the host activity. initView injects the view model and asks
 * it to load environment settings; subscribeUI observes those settings and, on each emission, runs
 * setDashboardType, createDynamicCarouselItems, showLayout and setupUI in that order. The showTour
 * flag picks the mode, and the entries are the CarouselPageItemType values that pass the role
 * manager's rules. The number of entries decides which tile holder and which layout manager the
 * app mode uses.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.TabMenu
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.CarouselItemLayoutBinding
import com.lorsalia.nm.carsharing.databinding.DashboardLayoutFragmentBinding
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder.DashboardApp1x2ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder.DashboardApp2x3ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder.DashboardAppItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder.ListAppItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder.ListAppItemx3ViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.viewholder.ListAppItemx5ViewHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import it.lynx.architecture.customs.HorizontalMarginItemDecoration
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import kotlin.math.abs

class DashboardFragment : BaseFragment<LorsaLiaApplication, DashboardViewModel, DashboardLayoutFragmentBinding>(), IHeaderFragment {
    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<DashboardLayoutFragmentBinding>? = null

    /**
     * Built only in the app-tile branch of setupUI; in carousel mode it stays null.
     */
    private var appAdapter: GroupAdapter<GroupieViewHolder>? = null
    private val viewModelDelegate by viewModels<DashboardViewModel>()
    /**
     * Only a starting value: setDashboardType replaces it on every settings emission before
     * anything reads it.
     */
    private var dashboardType = DashboardType.APP_QUAD
    private var showTour: Boolean = true
    /**
     * Assigned by createDynamicCarouselItems, which must run before setupUI, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var carouselItems: MutableList<CarouselPageItemType>

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardLayoutFragmentBinding {
        return DashboardLayoutFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Injection comes first so the view model has its repositories before it is asked to read
        // settings.
        baseActivity.app.repositoryComponent.inject(viewModel)
        this.setLoading(false)
        viewModel.getEnvironmentSettingsFromDb()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // The order matters: the type must be set before showLayout and setupUI branch on it, and
        // the entries must exist before setupUI maps them.
        viewModel.environmentSettings().observe(viewLifecycleOwner) { output: EnvironmentSettingsOutput ->
            showTour = output.visualizations.showTour
            setDashboardType()
            createDynamicCarouselItems()
            showLayout()
            setupUI()
        }
    }

    private fun setDashboardType() {
        // showTour true gives CAROUSEL; false gives APP_QUAD.
        dashboardType = if (showTour) DashboardType.CAROUSEL else DashboardType.APP_QUAD
    }

    private fun setupUI() {
        val binding = this.binding
        if (dashboardType == DashboardType.CAROUSEL) {
            // A card click navigates only when the host is a HomeActivity; with any other host it
            // does nothing.
            binding.viewPager.adapter = CarouselAdapter(carouselItems) { dashboardItem: CarouselPageItemType ->
                val activity = baseActivity
                if (activity is HomeActivity) {
                    activity.goToTabMenu(dashboardItem.tabMenu.navigationID)
                }
            }
            // Keeps two pages on each side attached, so the neighbours that peek in beside the
            // current card are already laid out.
            binding.viewPager.offscreenPageLimit = 2

            binding.viewPager.addItemDecoration(HorizontalMarginItemDecoration(requireContext(), R.dimen.default20))

            // Three times the default20 dimension; for example, 10 px gives 10 * 2 + 10 = 30 px of
            // shift per unit of page position.
            val pageTranslationX: Float = (resources.getDimension(R.dimen.default20) * 2) + resources.getDimension(R.dimen.default20)

            binding.viewPager.setPageTransformer { page: View, position: Float ->
                val normalizedPosition = 1 - abs(position) * (1 - 0.85f)

                // Pulls side pages toward the centre so their edges show next to the current card;
                // position 1 moves a page left by the full pageTranslationX.
                page.translationX = -pageTranslationX * position
                page.scaleY = normalizedPosition
                page.scaleX = normalizedPosition
            }

            // Links the tab strip to the pager so it acts as a page indicator; the empty lambda
            // gives the tabs no text or icon.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager)
            { _: TabLayout.Tab, _: Int -> }
                .attach()
        } else {

            appAdapter = GroupAdapter<GroupieViewHolder>().apply {
                // The cast must match the holder type that the addAll below creates for the same
                // entry count, so both when blocks have to stay in step or the click throws
                // ClassCastException.
                this.setOnItemClickListener { item: Item<*>, _: View ->
                    val tabId = when(carouselItems.size) {
                        2 -> (item as DashboardApp1x2ItemViewHolder).item.tabMenu.navigationID
                        3 -> (item as ListAppItemx3ViewHolder).item.tabMenu.navigationID
                        4 -> (item as DashboardAppItemViewHolder).item.tabMenu.navigationID
                        5 -> (item as ListAppItemx5ViewHolder).item.tabMenu.navigationID
                        6 -> (item as DashboardApp2x3ItemViewHolder).item.tabMenu.navigationID
                        else -> (item as ListAppItemViewHolder).item.tabMenu.navigationID
                    }

                    val activity = baseActivity
                    if (activity is HomeActivity) {
                        activity.goToTabMenu(tabId)
                    }
                }
            }
            appAdapter?.clear()
            // The entry count picks one tile holder for every entry: 2 uses the 1x2 tile, 3 the x3
            // row, 4 the square tile, 5 the x5 row, 6 the 2x3 tile, and any other count the plain
            // list row.
            appAdapter?.addAll(when (carouselItems.size) {
                2 -> {
                    carouselItems.map { item: CarouselPageItemType ->
                        DashboardApp1x2ItemViewHolder(
                            item
                        )
                    }
                }

                3 -> {
                    carouselItems.map { item: CarouselPageItemType ->
                        ListAppItemx3ViewHolder(
                            item
                        )
                    }
                }

                4 -> {
                    carouselItems.map { item: CarouselPageItemType ->
                        DashboardAppItemViewHolder(
                            item
                        )
                    }
                }

                5 -> {
                    carouselItems.map { item: CarouselPageItemType ->
                        ListAppItemx5ViewHolder(
                            item
                        )
                    }
                }

                6 -> {
                    carouselItems.map { item: CarouselPageItemType ->
                        DashboardApp2x3ItemViewHolder(
                            item
                        )
                    }
                }

                else -> {
                    carouselItems.map { item: CarouselPageItemType ->
                        ListAppItemViewHolder(
                            item
                        )
                    }
                }
            })

            // Each entry gives one adapter item, so itemCount equals carouselItems.size. Fixed
            // counts get layout and scrolling suppressed, so the tiles stay frozen, while any
            // other count keeps a scrollable linear list.
            when (appAdapter!!.itemCount) {
                2 -> {
                    binding.dashboardList.apply {
                        // One column stacks the two tiles vertically.
                        layoutManager = GridLayoutManager(context,
                            1)
                        adapter = appAdapter
                        suppressLayout(true)
                    }
                }

                3, 5, 7 -> {
                    binding.dashboardList.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = appAdapter
                        suppressLayout(true)
                    }
                }

                4, 6 -> {
                    binding.dashboardList.apply {
                        // Two columns, vertical orientation, not reversed, so 4 entries fill a 2x2
                        // grid and 6 fill 3 rows of 2.
                        layoutManager = GridLayoutManager(context,
                            2,
                            1,
                            false)
                        adapter = appAdapter
                        suppressLayout(true)
                    }
                }
                else -> {
                    binding.dashboardList.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = appAdapter
                        suppressLayout(false)
                    }
                }
            }
        }
    }


    private fun createDynamicCarouselItems() {
        // values() keeps declaration order, so the visible order follows the enum; entries whose
        // tab rules fail checkRule are dropped.
        carouselItems = CarouselPageItemType.values().filter { item: CarouselPageItemType ->
            baseActivity.app.roleManager.checkRule(item.tabMenu.rules)
        }.toMutableList()

        // Pad an odd count with the account entry
        if (!Utilities.numberIsEven(carouselItems.size) && !carouselItems.contains(CarouselPageItemType.ACCOUNT))
            // For example, five permitted entries without ACCOUNT become six; if ACCOUNT is
            // already present, an odd count stays odd, which is the only way the 3 and 5 cases
            // above can arise.
            carouselItems.add(CarouselPageItemType.ACCOUNT)
    }

    private fun showLayout() {
        val binding = this.binding
        // Both containers are hidden first and then only one is shown, so a later emission that
        // changes the mode never leaves both visible.
        binding.carouselLayout.visibility = View.GONE
        binding.appLayout.visibility = View.GONE
        if (dashboardType == DashboardType.CAROUSEL) {
            binding.carouselLayout.visibility = View.VISIBLE
        } else {
            binding.appLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the launcher home screen instead of leaving the fragment, so back from the dashboard
     * sends the app to the background.
     */
    override fun onBackPressed(): Boolean {
        val intent = Intent().apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_HOME)
        }
        startActivity(intent)
        return true
    }

    enum class DashboardType {
        CAROUSEL,
        APP_QUAD,
        APP_LIST
    }

    /**
     * Each entry bundles a drawable, a title string, a description string and the TabMenu it
     * opens. Declaration order is the display order used by createDynamicCarouselItems.
     */
    enum class CarouselPageItemType(
        val imageID: Int,
        val title: Int,
        val description: Int,
        val tabMenu: TabMenu
    ) {
        MY_AUTO(R.mipmap.illustrazione_auto,
            R.string.icon_my_auto,
            R.string.icon_my_auto,
            TabMenu.MYAUTO),

        CERCA(R.mipmap.illustrazione_cerca,
            R.string.button_cerca,
            R.string.button_cerca,
            TabMenu.CERCA),

        PRENOTA_ORA(R.mipmap.illustrazione_prenota_ora,
            R.string.icon_prenotazioni,
            R.string.icon_prenoto,
            TabMenu.PRENOTAZIONI),

        OFFRO(R.mipmap.illustrazione_offro,
            R.string.icon_offro,
            R.string.icon_offro,
            TabMenu.OFFRO),

        NOLEGGI(R.mipmap.illustrazione_storico,
            R.string.icon_noleggi,
            R.string.icon_noleggi,
            TabMenu.NOLEGGI),

        ACCOUNT(R.mipmap.illustrazione_account,
        R.string.menu_funzioni_account,
        R.string.menu_funzioni_account,
        TabMenu.ACCOUNT),
    }

    /**
     * Plain pager adapter over a fixed list; it holds no state beyond the entries and the click
     * callback.
     */
    class CarouselAdapter(
        val carouselItems: List<CarouselPageItemType>,
        val onCardClick: ((CarouselPageItemType) -> Unit) // Lambda to handle card click
    ) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

        override fun getItemCount(): Int = carouselItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = CarouselItemLayoutBinding.inflate(layoutInflater, parent, false)
            return CarouselViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            val item = carouselItems[position]
            holder.bind(onCardClick, item)
        }

        class CarouselViewHolder(private val binding: CarouselItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The button label reuses the title string, and only the button reacts to clicks, not
             * the whole card.
             */
            fun bind(onCardClick: (CarouselPageItemType) -> Unit, item: CarouselPageItemType) {
                binding.imageView.apply {
                    setImageDrawable(ContextCompat.getDrawable(this.context, item.imageID))
                }

                binding.txtTitle.text = binding.txtTitle.context.getString(item.title)
                binding.txtDescription.text = binding.txtDescription.context.getString(item.description)
                binding.btnAction.text = binding.btnAction.context.getString(item.title)

                // Captures this holder's entry, so the debounced click reports the card that was
                // bound last.
                val execute = { onCardClick(item) }

                binding.btnAction.setOnDebouncedClickListener { execute() }
            }
        }
    }

    /**
     * Hands the base class the fragment-scoped instance created by the viewModels delegate.
     */
    override val viewModel: DashboardViewModel get() {
        return viewModelDelegate
    }
    /**
     * The header flags hide the bottom header and show the top header and the separation view for
     * this screen.
     */
    override fun showBottomHeader(): Boolean {
        return false
    }
    override fun showSeparationView(): Boolean {
        return true
    }
    override fun showTopHeader(): Boolean {
        return true
    }
}
