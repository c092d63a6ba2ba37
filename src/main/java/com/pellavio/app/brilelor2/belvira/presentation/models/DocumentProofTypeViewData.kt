package com.pellavio.app.brilelor2.belvira.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes a document proof type with a mutable value, preview and uploaded image URL. It parcels
 * all six fields as strings in declaration order and reads them back by position.
 */
data class DocumentProofTypeViewData(
    val id: String,
    val name: String,
    val sampleUrl: String?,
    var value: String,
    var preview: String?,
    var uploadedImageUrl: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(sampleUrl)
        parcel.writeString(value)
        parcel.writeString(preview)
        parcel.writeString(uploadedImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentProofTypeViewData> {
        override fun createFromParcel(parcel: Parcel): DocumentProofTypeViewData {
            // The arguments are positional, so their order must match writeToParcel. The four
            // non-null fields, uploadedImageUrl among them, throw NullPointerException if the
            // parcel holds null there.
            return DocumentProofTypeViewData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocumentProofTypeViewData?> {
            return arrayOfNulls(size)
        }
    }
}
