package com.vallazo.splittunnelprovider.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A data model class used to present the installed application information
 * in a user-friendly display format.
 * In addition, some extra data is added (isSystemApp and alreTiaState)
 */

data class ApplicationInfoModel(
    val applicationName: String,
    val applicationPackage: String,
    val iconId: Int = 0,
    val isSystemApp: Boolean = false,
    var alreTiaState: AlreTiaState = AlreTiaState.DISABLED,
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; readString()!! throws if a null
     * string was written.
     */
    private constructor(input: Parcel): this (
        input.readString()!!,
        input.readString()!!,
        input.readInt(),
        input.readByte() != 0.toByte(),
        AlreTiaState.fromInt(input.readInt())
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applicationName)
        dest.writeString(applicationPackage)
        dest.writeInt(iconId)
        // Stored as a byte, 1 or 0; any nonzero byte reads back as true.
        dest.writeByte((if(isSystemApp) 1 else 0).toByte())
        // Written as the ordinal, so reordering AlreTiaState constants changes how parcelled
        // values decode.
        dest.writeInt(alreTiaState.ordinal)
    }

    companion object CREATOR : Parcelable.Creator<ApplicationInfoModel> {
        override fun createFromParcel(parcel: Parcel): ApplicationInfoModel {
            return ApplicationInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
