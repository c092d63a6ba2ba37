/*
 * Carries a farmer's lender credit figures and credit line id between Android components by
 * flattening them into a Parcel. writeToParcel and the Creator must use the same field order: four
 * doubles, the nested outstanding data, a long, then the flag as an int. CREATOR is the static
 * field the platform reads to rebuild instances.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable

data class FarmerCreditViewData(
    val lenderOutstanding: Double,
    val repaidAmount: Double,
    val totalLenderCreditLimit: Double,
    val availableLenderCredit: Double,
    val lenderOutstandingViewData: LenderOutstandingViewData,
    val customerCreditLineId: Long,
    val isDepositEmiVisible: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lenderOutstanding)
        parcel.writeDouble(repaidAmount)
        parcel.writeDouble(totalLenderCreditLimit)
        parcel.writeDouble(availableLenderCredit)
        // The nested object writes its fields inline into this same parcel, so createFromParcel
        // must read it back at exactly this position.
        lenderOutstandingViewData.writeToParcel(parcel, flags)
        parcel.writeLong(customerCreditLineId)
        // A Boolean is stored as an int here: true becomes 1 and false becomes 0, and the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (isDepositEmiVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FarmerCreditViewData> {
        override fun createFromParcel(parcel: Parcel): FarmerCreditViewData {
            return FarmerCreditViewData(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                LenderOutstandingViewData.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FarmerCreditViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmerCreditViewData> = Creator()
    }
}
