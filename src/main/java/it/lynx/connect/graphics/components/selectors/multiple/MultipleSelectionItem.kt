/*
 * A selectable entry, known by its title and unselected by default.
 */
package it.lynx.connect.graphics.components.selectors.multiple

interface MultipleSelectionItem {
    fun getTitle(): String
    fun isSelected(): Boolean = false
}
