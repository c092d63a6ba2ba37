/*
 * Parcelable pair of a required id and an optional name, written and read in the same order.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

data class BasicEntity(
    val id: String = "",
    var name: String? = null
) :  Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BasicEntity> {
        override fun createFromParcel(parcel: Parcel): BasicEntity {
            // Reads id then name, matching writeToParcel; the id assertion holds because a
            // non-null id is always written.
            return BasicEntity(parcel.readString()!!,parcel.readString())
        }

        override fun newArray(size: Int): Array<BasicEntity?> {
            return arrayOfNulls(size)
        }
    }
}
