/*
 * Parcelable FAQ answer carrying a title, a description and an expanded flag; the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

data class FaqAnswer(
    val title: String? = "",
    val description: String? = "",
    var isExpanded:Boolean = false
):Parcelable
{
    companion object CREATOR : Parcelable.Creator<FaqAnswer> {
        override fun createFromParcel(parcel: Parcel): FaqAnswer {
            return FaqAnswer(parcel)
        }

        override fun newArray(size: Int): Array<FaqAnswer?> {
            return arrayOfNulls(size)
        }
    }
     // Title and description may come back null; the expanded flag travels as an int, so any
     // nonzero value reads as true.
     constructor(parcel: Parcel) : this(
         parcel.readString(),
         parcel.readString(),
         parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
