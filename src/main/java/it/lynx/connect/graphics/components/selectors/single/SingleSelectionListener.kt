/*
 * Callback that SingleSelectionComponent invokes after a row's radio button is clicked, passing
 * that row's entry.
 */
package it.lynx.connect.graphics.components.selectors.single

interface SingleSelectionListener {
    fun onItemSelected(item: SingleSelectionItem)
}
