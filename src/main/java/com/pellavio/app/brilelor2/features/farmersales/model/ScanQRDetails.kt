/*
 * Carries a variant id, totalCodesToScan and a list of CodeItem across Android parcels through
 * hand-written Parcelable code.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable

import com.pellavio.app.brilelor2.features.insurance.model.CodeItem

import java.util.ArrayList

data class ScanQRDetails(
    var variantId: Long,
    var totalCodesToScan: Int,
    var codes: List<CodeItem>
): Parcelable {

    /**
     * Reads in the exact order writeToParcel writes: variant id, totalCodesToScan, then a list
     * size followed by that many CodeItem entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        ArrayList<CodeItem>().apply { repeat(parcel.readInt()) { add(CodeItem.CREATOR.createFromParcel(parcel)) } }
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(variantId)
            writeInt(totalCodesToScan)
            // The size goes first so the reading constructor knows how many CodeItems to read
            // back.
            writeInt(codes.size)
            codes.forEach { it.writeToParcel(this@apply, flags) }
        }
    }

    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<ScanQRDetails> {
        override fun createFromParcel(parcel: Parcel): ScanQRDetails  = ScanQRDetails(parcel)
        override fun newArray(size: Int): Array<ScanQRDetails?> = arrayOfNulls(size)

    }

}
