/*
 * Holds one chosen insurance entry with its quantities and optional scan details, and writes
 * itself to an Android Parcel by hand. writeToParcel and CREATOR must use the same field order:
 * type, a flag and then the insurance, quantity, additionalQuantity, and a flag and then the scan
 * details.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SelectedInsuranceDetail(
    var type: String,
    var insurance: CropInsurance? = null,
    var quantity: Int = 0,
    var additionalQuantity: Int = 0,
    var scanQRDetails : ScanQRDetails? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedInsuranceDetail> =
            object : Parcelable.Creator<SelectedInsuranceDetail> {
                override fun createFromParcel(`in`: Parcel): SelectedInsuranceDetail {
                    return SelectedInsuranceDetail(
                        `in`.readString()!!,
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<CropInsurance>().createFromParcel(`in`)
                        },
                        `in`.readInt(),
                        `in`.readInt(),
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            ScanQRDetails.CREATOR.createFromParcel(`in`)
                        })
                }

                override fun newArray(size: Int): Array<SelectedInsuranceDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The 0/1 flag tells createFromParcel whether to read the nested object. Without it, every
        // later field would be read from the wrong position.
        if (insurance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            insurance?.writeToParcel(dest, flags)
        }
        dest.writeInt(quantity)
        dest.writeInt(additionalQuantity)
        if (scanQRDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scanQRDetails?.writeToParcel(dest, flags)
        }
    }
}
