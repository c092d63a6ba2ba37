package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class BuyerViewData(
    val id: Int,
    val name: String,
    val number: String,
    val profilePic: String?
) : Parcelable {
    /**
     * The id comes first as an Int. profilePic is read without !!, so a null written for it comes
     * back as null, while a null name or number throws.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        number = parcel.readString()!!,
        profilePic = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(profilePic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyerViewData> {
        override fun createFromParcel(parcel: Parcel): BuyerViewData {
            return BuyerViewData(parcel)
        }

        override fun newArray(size: Int): Array<BuyerViewData?> {
            return arrayOfNulls(size)
        }
    }
}
