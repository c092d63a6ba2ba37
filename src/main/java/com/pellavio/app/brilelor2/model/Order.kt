/*
 * Carries an optional order id and date through Android parcels, and both default to null.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val id: Long? = null,
    val date: Long? = null,
) : Parcelable {
    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * Each read mirrors a write: an int flag comes first, with 0 meaning null and any other
         * value meaning a long follows. For example, flags 1 then 0 give an id and a null date.
         */
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
