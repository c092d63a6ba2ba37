/*
 * Holds a vpa string and two QR image URL strings, which Gson maps from JSON, and can be sent
 * between components as a Parcelable.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Upi(
    val vpa: String,
    @SerializedName("view_qr_s3_presigned_url") val scanQRImageUrl: String?,
    @SerializedName("download_qr_s3_presigned_url") val scanImageDownloadUrl: String
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. A null read for vpa or
     * scanImageDownloadUrl throws at the !!, while scanQRImageUrl may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vpa)
        parcel.writeString(scanQRImageUrl)
        parcel.writeString(scanImageDownloadUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Upi> {
        override fun createFromParcel(parcel: Parcel): Upi {
            return Upi(parcel)
        }

        override fun newArray(size: Int): Array<Upi?> {
            return arrayOfNulls(size)
        }
    }
}
