/*
 * Parcelable pair of a key and a name, written and read as two strings in the same order.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

data class KeyModel(val key:String, val name: String):Parcelable{
    companion object CREATOR: Parcelable.Creator<KeyModel>{
        override fun createFromParcel(parcel: Parcel): KeyModel {
            return KeyModel(parcel)
        }

        override fun newArray(size: Int): Array<KeyModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both strings are asserted non-null, so a parcel lacking either value throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
