/*
 * Shows four outline views of a vehicle in a swipeable pager with tabs, and each image is split
 * into a grid of tappable sections. A tap goes from VehicleConditionImageView to the view holder's
 * listener, then to the adapter's onSelect callback. That callback toggles an entry in one
 * selection list shared by all pages and returns whether the section is now selected. The holder
 * then adds or removes an alert marker over that section, and the collected list is read through
 * selected.
 */
package it.lynx.connect.graphics.components.selectors.vehicle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayoutMediator

import it.lynx.connect.R
import it.lynx.connect.databinding.VehicleConditionItemLayoutBinding
import it.lynx.connect.databinding.VehicleConditionLayoutBinding

class VehicleConditionSelection : LinearLayoutCompat{
    /**
     * Inflated with this view as parent and attached at once, so the pager and tab layout exist
     * before init wires them up.
     */
    private val binding = VehicleConditionLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each item's row and column counts define its grid. Its positions list holds one marker point
     * per cell in row-major order, so it needs rowCount × columnCount entries, given as fractions
     * of the image's width and height.
     */
    private val adapter: VehicleConditionAdapter = VehicleConditionAdapter(
        arrayListOf(
            VehicleConditionItem(
                VehicleConditionType.SIDE,
                R.mipmap.outline_car_side, 2, 3,
                arrayListOf(
                    ItemImagePosition(0.35f, 0.25f), ItemImagePosition(0.5f, 0.25f), ItemImagePosition(0.65f, 0.25f),
                    ItemImagePosition(0.35f, 0.75f), ItemImagePosition(0.5f, 0.75f), ItemImagePosition(0.65f, 0.75f)
                )
            ),
            VehicleConditionItem(
                VehicleConditionType.TOP,
                R.mipmap.outline_car_top, 2, 3,
                arrayListOf(
                    ItemImagePosition(0.35f, 0.25f), ItemImagePosition(0.5f, 0.25f), ItemImagePosition(0.65f, 0.25f),
                    ItemImagePosition(0.35f, 0.75f), ItemImagePosition(0.5f, 0.75f), ItemImagePosition(0.65f, 0.75f)
                )
            ),
            VehicleConditionItem(
                VehicleConditionType.FRONT,
                R.mipmap.outline_car_front, 2, 2,
                arrayListOf(
                    ItemImagePosition(0.40f, 0.25f), ItemImagePosition(0.60f, 0.25f),
                    ItemImagePosition(0.40f, 0.75f), ItemImagePosition(0.60f, 0.75f)
                )
            ),
            VehicleConditionItem(
                VehicleConditionType.BACK,
                R.mipmap.outline_car_back, 2, 2,
                arrayListOf(
                    ItemImagePosition(0.40f, 0.25f), ItemImagePosition(0.60f, 0.25f),
                    ItemImagePosition(0.40f, 0.75f), ItemImagePosition(0.60f, 0.75f)
                )
            )
        )
    )

    init {
        binding.pagerSelection.adapter = adapter
        // The mediator creates one tab per page and keeps the tab and page selection in step. The
        // empty callback leaves each tab without text or an icon.
        TabLayoutMediator(binding.tabLayout, binding.pagerSelection){tab, position ->

        }.attach()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Returns the adapter's own list rather than a copy, so it reflects every toggle made so far.
     */
    val selected get() = adapter.selection

    class VehicleConditionAdapter(val items: ArrayList<VehicleConditionItem>
    ) : RecyclerView.Adapter<VehicleConditionAdapter.VehicleConditionViewHolder>() {
        val selection = arrayListOf<VehicleConditionItemSelection>()

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The enum id doubles as the view type, so each vehicle view gets its own holder type.
         * onCreateViewHolder maps the id back to the enum and falls back to BACK for an unknown
         * id.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].type.id
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleConditionAdapter.VehicleConditionViewHolder {
            val binding = VehicleConditionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VehicleConditionViewHolder(binding, VehicleConditionType.values().find { it.id == viewType } ?: VehicleConditionType.BACK, getSelections = { selection.filter {s -> s.type == it} } )
        }

        override fun onBindViewHolder(holder: VehicleConditionViewHolder, position: Int) {
           val item = items[position]
            // Toggles the section. An entry with the same type, row and column is removed and
            // false is returned; otherwise a new entry is added and true is returned. Matching is
            // done field by field because the selection class has no value equality.
            holder.bind(item, onSelect = { type, row, column ->

                val selected = selection.find { it.type == type && it.row == row && it.column == column}
                if(selected != null)
                {
                    selection.remove(selected)
                    false
                }
                else {
                    selection.add(VehicleConditionItemSelection(type, row, column))
                    true
                }
            })
        }

        /**
         * The holder's type comes from the view type, and imageSlots pairs each marker on screen
         * with the section it marks.
         */
        class VehicleConditionViewHolder(private val binding: VehicleConditionItemLayoutBinding, private val type: VehicleConditionType, private val getSelections: (VehicleConditionType) -> Unit) : RecyclerView.ViewHolder(binding.root) {
            private val imageSlots = arrayListOf<Pair<VehicleConditionItemSelection, ImageView>>()
            fun bind(item: VehicleConditionItem, onSelect: (type: VehicleConditionType, row: Int, column: Int) -> Boolean){
                binding.vehicleSlots.setImageDrawable(ContextCompat.getDrawable(binding.vehicleSlots.context, item.imageID))
                binding.vehicleSlots.row = item.rowCount
                binding.vehicleSlots.column = item.columnCount

                binding.vehicleSlots.onSectionClickListener = object : VehicleConditionImageView.OnSectionClickListener
                {
                    override fun onClick(row: Int, column: Int) {
                        val selected = onSelect(item.type, row, column)
                        updateSlot(item, row, column, selected)
                    }
                }
            }

            /**
             * Markers are looked up by row and column only, since every entry in this holder's
             * list has the same type.
             */
            private  fun updateSlot(item: VehicleConditionItem, row: Int, column: Int, selected: Boolean){
                if(!selected){
                    val image = imageSlots.find { it.first.row == row && it.first.column == column }
                    if(image != null) {
                        binding.relativeLayout.removeView(image.second)
                        imageSlots.remove(image)
                    }
                }
                else {
                    val image = ImageView(binding.relativeLayout.context)
                    image.setImageDrawable(ContextCompat.getDrawable(binding.relativeLayout.context, R.mipmap.alert))

                    // The marker is a square sized by the default20 dimension in pixels. The
                    // margins subtract half that size so the marker is centred on the target
                    // point.
                    val dimension = binding.relativeLayout.context.resources.getDimension(R.dimen.default20).toInt()
                    val lp = RelativeLayout.LayoutParams(dimension, dimension)
                    val delta = (dimension)/2

                    // Uses the row-major index. On the SIDE grid (3 columns), row 1, column 2
                    // gives index 5, which is position (0.65, 0.75). On a 600×400 image with a 40
                    // px marker, the margins are 390−20=370 and 300−20=280.
                    lp.leftMargin = (item.imagePositions[row * item.columnCount + column].xPerc * binding.vehicleSlots.width).toInt() - delta
                    lp.topMargin = (item.imagePositions[row * item.columnCount + column].yPerc * binding.vehicleSlots.height).toInt() - delta

                    image.layoutParams = lp

                    binding.relativeLayout.addView(image)

                    imageSlots.add(Pair(VehicleConditionItemSelection(type, row, column), image))
                }

            }
        }
    }

    /**
     * The ids serve as RecyclerView view types, so they must stay distinct.
     */
    enum class VehicleConditionType(val id: Int) {SIDE(0), TOP(1), FRONT(2), BACK(3)}

    class VehicleConditionItemSelection(val type: VehicleConditionType, val row: Int, val column: Int)

    class VehicleConditionItem(val type: VehicleConditionType, val imageID: Int, val rowCount: Int, val columnCount: Int, val imagePositions: ArrayList<ItemImagePosition>)

    data class ItemImagePosition(val xPerc: Float, val yPerc: Float)
}
