/*
 * Carries verified bank details between Android components as a Parcelable, and every field is
 * nullable. writeToParcel writes the five strings in declaration order, and ParcelCreator reads
 * them back in that same order; the static CREATOR exposes this reader to the platform. equals,
 * hashCode and toString compare and print all five fields.
 */
package com.brilelor.kyc.feature.bankkyc.model

import android.os.Parcel
import android.os.Parcelable

class BankVerifiedDetails(
    val accountNumber: String?,
    val accountHolderName: String?,
    val ifscCode: String?,
    val passbookPhoto: String?,
    val verificationStatus: String?
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel, or values end up in the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountNumber)
        out.writeString(accountHolderName)
        out.writeString(ifscCode)
        out.writeString(passbookPhoto)
        out.writeString(verificationStatus)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankVerifiedDetails) return false

        if (accountNumber != other.accountNumber) return false
        if (accountHolderName != other.accountHolderName) return false
        if (ifscCode != other.ifscCode) return false
        if (passbookPhoto != other.passbookPhoto) return false
        if (verificationStatus != other.verificationStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null String? gives 0, so a null field adds nothing before the next
        // multiply by 31.
        var result = accountNumber.hashCode()
        result = 31 * result + (accountHolderName.hashCode())
        result = 31 * result + (ifscCode.hashCode())
        result = 31 * result + (passbookPhoto.hashCode())
        result = 31 * result + (verificationStatus.hashCode())
        return result
    }

    override fun toString(): String {
        return "BankVerifiedDetails(accountNumber=$accountNumber, accountHolderName=$accountHolderName, ifscCode=$ifscCode, passbookPhoto=$passbookPhoto, verificationStatus=$verificationStatus)"
    }

    class ParcelCreator : Parcelable.Creator<BankVerifiedDetails> {
        override fun createFromParcel(parcel: Parcel): BankVerifiedDetails {
            return BankVerifiedDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankVerifiedDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BankVerifiedDetails> = ParcelCreator()
    }
}
