/*
 * Holds one entry of the list together with a mutable flag saying whether it is the chosen one.
 */
package it.lynx.connect.graphics.components.selectors.single

data class SingleAdapterItem(
    var item: SingleSelectionItem,
    var isSelected: Boolean = false
)
