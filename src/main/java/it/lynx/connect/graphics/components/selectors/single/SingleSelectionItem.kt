/*
 * Contract for entries shown in the list; the title is both the row text and the value hasItem
 * matches on.
 */
package it.lynx.connect.graphics.components.selectors.single

interface SingleSelectionItem {
    fun getTitle(): String
}
