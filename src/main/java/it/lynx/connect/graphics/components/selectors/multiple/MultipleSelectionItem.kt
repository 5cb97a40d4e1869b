package it.lynx.connect.graphics.components.selectors.multiple

interface MultipleSelectionItem {
    val title: String
    /**
     * Defaults to unselected; only read as the initial checkbox state.
     */
    val isSelected: Boolean get() = false
}
