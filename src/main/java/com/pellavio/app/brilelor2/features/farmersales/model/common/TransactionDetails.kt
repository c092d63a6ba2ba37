/*
 * Carries the ids and timestamps of a sale transaction across Android components, parcelled by
 * hand. createFromParcel must read fields in exactly the order writeToParcel writes them, since
 * Parcel reads are positional.
 */
package com.pellavio.app.brilelor2.features.farmersales.model.common

import android.os.Parcel
import android.os.Parcelable

data class TransactionDetails(
    val orderId: Int,
    val transactionId: Int,
    val farmerId: Int,
    val isFromRecordSale: Boolean,
    val createdAt: String,
    val updatedAt: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderId)
        parcel.writeInt(transactionId)
        parcel.writeInt(farmerId)
        // Written as an int: 1 for true, 0 for false; read back as nonzero.
        parcel.writeInt(if (isFromRecordSale) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransactionDetails> {
        override fun createFromParcel(parcel: Parcel): TransactionDetails {
            return TransactionDetails(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransactionDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which the Android Parcelable contract looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetails> = Creator()
    }
}
