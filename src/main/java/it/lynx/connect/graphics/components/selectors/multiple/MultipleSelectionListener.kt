/*
 * Callback told when an item in the list becomes newly checked.
 */
package it.lynx.connect.graphics.components.selectors.multiple

interface MultipleSelectionListener {
    fun onItemSelected(item: MultipleSelectionItem)
}
