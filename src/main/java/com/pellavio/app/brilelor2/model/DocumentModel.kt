/*
 * Holds a name and value string pair that can be put in a Parcel. writeToParcel writes name then
 * value, and the Parcel constructor reads them back in that same order.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentModel(
    val name: String,
    val value: String,
) : Parcelable {
    /**
     * Both reads are asserted non-null, which holds because both properties are non-null Strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentModel> =
            object : Parcelable.Creator<DocumentModel> {
                override fun createFromParcel(parcel: Parcel): DocumentModel {
                    return DocumentModel(parcel)
                }

                override fun newArray(size: Int): Array<DocumentModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
