/*
 * Carries a submitted bank record, with optional IFSC-derived bank and branch names, across
 * Android Parcels. The optional kycId and ifscDetails are each written as a 0/1 presence flag,
 * followed by their data only when present. RecordsParcelReader reads that same sequence back in
 * the same order. IFSCDetails writes its two strings inline and is rebuilt through
 * IFSCDetails.CREATOR rather than writeParcelable, so no class name is stored in the parcel.
 */
package com.brilelor.kyc.features.bank.model

import android.os.Parcel
import android.os.Parcelable

data class BankRecords(
  val kycId: Long? = null,
  val passbookPhoto: String? = null,
  val accountNumber: String = "",
  val ifscCode: String = "",
  val ifscDetails: IFSCDetails? = null,
  val otpHash: String = "",
) : Parcelable {
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    if (kycId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(kycId)
    }
    parcel.writeString(passbookPhoto)
    parcel.writeString(accountNumber)
    parcel.writeString(ifscCode)
    // A null ifscDetails writes a single 0; otherwise a 1 is written, followed by bankName and
    // branchName.
    if (ifscDetails == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      ifscDetails.writeToParcel(parcel, flags)
    }
    // otpHash comes last, so it only lines up on read if the IFSC flag and any nested strings were
    // consumed exactly.
    parcel.writeString(otpHash)
  }

  override fun describeContents(): Int = 0

  data class IFSCDetails(
    val bankName: String,
    val branchName: String,
  ) : Parcelable {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int,
    ) {
      parcel.writeString(bankName)
      parcel.writeString(branchName)
    }

    override fun describeContents(): Int = 0

    class IFSCDetailsParcelReader : Parcelable.Creator<IFSCDetails> {
      override fun createFromParcel(parcel: Parcel): IFSCDetails {
        // Both names are read with !!, so a parcel holding null for either one throws here.
        return IFSCDetails(
          parcel.readString()!!,
          parcel.readString()!!,
        )
      }

      override fun newArray(size: Int): Array<IFSCDetails?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<IFSCDetails> = IFSCDetailsParcelReader()
    }
  }

  class RecordsParcelReader : Parcelable.Creator<BankRecords> {
    override fun createFromParcel(parcel: Parcel): BankRecords {
      // Reads mirror writeToParcel: flag then long, nullable photo, account number, IFSC code,
      // flag then details, and finally the hash.
      return BankRecords(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) IFSCDetails.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<BankRecords?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Static creator used to recreate BankRecords from a parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BankRecords> = RecordsParcelReader()
  }
}
