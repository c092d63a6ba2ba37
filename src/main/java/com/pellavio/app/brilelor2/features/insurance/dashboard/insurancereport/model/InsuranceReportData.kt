/*
 * Holds five insurance summary figures as strings and makes them Parcelable, writing them into a
 * Parcel and rebuilding them through CREATOR.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model

import android.os.Parcel
import android.os.Parcelable

data class InsuranceReportData(
    val freeInsuranceSold : String,
    val insuredFarmers : String,
    val paidInsuranceSold : String,
    val totalInsuranceSold : String,
    val totalPremium : String
) : Parcelable{

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so reordering either side swaps the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(freeInsuranceSold)
        out.writeString(insuredFarmers)
        out.writeString(paidInsuranceSold)
        out.writeString(totalInsuranceSold)
        out.writeString(totalPremium)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceReportData> {
        /**
         * Each readString result is force-unwrapped, so a null string in the parcel throws instead
         * of building the object.
         */
        override fun createFromParcel(parcel: Parcel): InsuranceReportData {
            return InsuranceReportData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsuranceReportData?> {
            return arrayOfNulls(size)
        }
    }

}
