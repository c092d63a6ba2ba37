/*
 * Wraps an error message string and writes it to a Parcel as that single string.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

data class ApiError(
    val message: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiError> {
            override fun createFromParcel(parcel: Parcel): ApiError {
                // Reads back the one string that writeToParcel wrote; the `!!` throws if the
                // parcel holds null at that position.
                return ApiError(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ApiError?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.message)
    }

    override fun describeContents(): Int {
        return 0
    }
}
