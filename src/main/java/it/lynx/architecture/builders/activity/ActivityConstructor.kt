/*
 * Collects bottom menu items through a Builder and wraps them in a parcelable TabActivitySettings,
 * which TabActivity.start puts into the launch intent.
 */
package it.lynx.architecture.builders.activity

class ActivityConstructor private constructor(bottomMenuItems: ArrayList<BottomMenuItem> = ArrayList()) {
    var settings = TabActivitySettings(bottomMenuItems)
        private set

    data class Builder(
        var navigationGraph: Int? = null,
        var bottomMenuItems: ArrayList<BottomMenuItem> = ArrayList()
    ) {
        /**
         * Appends in the given order, so repeated calls accumulate items.
         */
        fun addMenuItem(array: ArrayList<BottomMenuItem>) = apply { array.forEach { this.bottomMenuItems.add(it) } }

        fun build() = ActivityConstructor(bottomMenuItems)
    }
}
