/*
 * Describes one bottom navigation entry (id, title, icon resource, initial selection) and makes it
 * parcelable so a list of them can travel inside TabActivitySettings.
 */
package it.lynx.architecture.builders.activity

import android.os.Parcel
import android.os.Parcelable

data class BottomMenuItem(val id: Int, val title: String, val icon: Int, val selected: Boolean = false) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null title becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt() == 1
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(icon)
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomMenuItem> {
        override fun createFromParcel(parcel: Parcel): BottomMenuItem {
            return BottomMenuItem(parcel)
        }

        override fun newArray(size: Int): Array<BottomMenuItem?> {
            return arrayOfNulls(size)
        }
    }

}
