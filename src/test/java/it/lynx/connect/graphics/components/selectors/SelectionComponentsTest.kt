/*
 * Checks the single- and multiple-selection components. Each is set as the activity's content,
 * filled with Reason items, given a listener, and then driven by clicking the compound buttons in
 * its rows. The single one keeps one checked row and reports each pick; the multiple one reports
 * each row that gets checked and returns the checked rows from getSelected. Rows are reached
 * through the component's RecyclerView, so settle runs after filling it to lay them out.
 */
package it.lynx.connect.graphics.components.selectors

import android.app.Application
import android.os.Looper
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import it.lynx.connect.R
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionItem
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionListener
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionComponent
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionItem
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionComponentsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(R.style.DefaultTheme) }.setup().get()

    /**
     * Idles the main looper for two seconds, so rows are laid out before they are looked up.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * The !! throws when the row at that position has no view holder, which is the case until the
     * list has been laid out.
     */
    private fun button(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CompoundButton>(id)

    /**
     * One item type serves both components, and its title is the text given.
     */
    class Reason(private val text: String) : SingleSelectionItem, MultipleSelectionItem {
        override fun getTitle() = text
    }

    @Test
    fun singleSelectionReportsThePickedRowAndUnchecksTheOthers() {
        val component = SingleSelectionComponent(activity)
        activity.setContentView(component)
        val picked = mutableListOf<SingleSelectionItem>()
        val first = Reason("Traffic")
        val second = Reason("Other")
        component.addItems(first, second)
        component.setListener(object : SingleSelectionListener {
            override fun onItemSelected(item: SingleSelectionItem) { picked += item }
        })
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

        // Each click is followed by settle, so the first pick is done before the second.
        button(list, 0, R.id.btnRadio).performClick()
        settle()
        button(list, 1, R.id.btnRadio).performClick()
        settle()

        // The listener saw both picks, in click order.
        assertEquals(listOf<SingleSelectionItem>(first, second), picked)
        assertEquals(second, component.getSelected())
        // Picking the second row unchecked the first.
        assertFalse(button(list, 0, R.id.btnRadio).isChecked)
        // hasItem matches an item by its title.
        assertTrue(component.hasItem("Other"))
    }

    @Test
    fun multipleSelectionCollectsCheckedRowsAndDropsUnchecked() {
        val component = MultipleSelectionComponent(activity)
        activity.setContentView(component)
        val reported = mutableListOf<MultipleSelectionItem>()
        val fuel = Reason("Fuel")
        val damage = Reason("Damage")
        component.addItems(fuel, damage)
        component.setListener(object : MultipleSelectionListener {
            override fun onItemSelected(item: MultipleSelectionItem) { reported += item }
        })
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

        // Checks Fuel, checks Damage, then unchecks Fuel.
        button(list, 0, R.id.item).performClick()
        button(list, 1, R.id.item).performClick()
        button(list, 0, R.id.item).performClick()

        // Only the two checks were reported; unchecking Fuel did not call the listener.
        assertEquals(listOf<MultipleSelectionItem>(fuel, damage), reported)
        // Unchecking dropped Fuel from the selection.
        assertEquals(listOf<MultipleSelectionItem>(damage), component.getSelected())
    }
}
