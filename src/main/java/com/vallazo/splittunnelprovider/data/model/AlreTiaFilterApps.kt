/*
 * Holds a named filter with its list of package names and makes it Parcelable: writeToParcel
 * writes the name, then the list, and the private Parcel constructor reads them back in that same
 * order.
 */
package com.vallazo.splittunnelprovider.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Split Tunnel Filter class
 */

data class AlreTiaFilterApps(val filterName: String, val packagesList: List<String>): Parcelable {
    /**
     * The !! throws if the parcel holds a null name, because filterName is non-null.
     */
    private constructor(input: Parcel): this (
            input.readString()!!,
            // readStringList fills the given list in place, so it must be mutable
            mutableListOf<String>().apply {input.readStringList(this)}
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterName)
        dest.writeStringList(packagesList)
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AlreTiaFilterApps> {
        override fun createFromParcel(parcel: Parcel): AlreTiaFilterApps {
            return AlreTiaFilterApps(parcel)
        }

        override fun newArray(size: Int): Array<AlreTiaFilterApps?> {
            return arrayOfNulls(size)
        }
    }

}
