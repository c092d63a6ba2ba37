/*
 * Parcelable holder for an optional payment timestamp, encoding its nullability with a presence
 * flag written ahead of the value.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

data class LastPayment(
    val date: Long?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes 0 alone for a null date; otherwise writes 1 followed by the long.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (date == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(date)
        }
    }

    companion object CREATOR : Parcelable.Creator<LastPayment> {
        override fun createFromParcel(parcel: Parcel): LastPayment {
            val hasDate = parcel.readInt()
            // Any nonzero flag makes the next read a long; only 0 yields null.
            val date = when (hasDate) {
                0 -> null
                else -> parcel.readLong()
            }
            return LastPayment(date)
        }

        override fun newArray(size: Int): Array<LastPayment?> = arrayOfNulls(size)
    }
}
