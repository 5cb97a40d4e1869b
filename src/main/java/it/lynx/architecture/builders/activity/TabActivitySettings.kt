/*
 * Holds the list of bottom menu items that a TabActivity builds its navigation from, and is
 * parcelable so it can be sent as an intent extra.
 */
package it.lynx.architecture.builders.activity

import android.os.Parcel
import android.os.Parcelable

data class TabActivitySettings(var bottomMenuItems: ArrayList<BottomMenuItem> = ArrayList()) : Parcelable {
    /**
     * A missing list in the parcel yields an empty list rather than null; items are recreated
     * through BottomMenuItem.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(BottomMenuItem.CREATOR) ?: ArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(bottomMenuItems.toList())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabActivitySettings> {
        override fun createFromParcel(parcel: Parcel): TabActivitySettings {
            return TabActivitySettings(parcel)
        }

        override fun newArray(size: Int): Array<TabActivitySettings?> {
            return arrayOfNulls(size)
        }
    }
}
