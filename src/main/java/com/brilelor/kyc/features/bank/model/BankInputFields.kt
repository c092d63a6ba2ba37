/*
 * Holds the bank-details form state and converts it to and from an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order, and ParcelReader.createFromParcel reads them
 * back in that same order. Adding, removing or reordering a field therefore means changing both
 * places together. CREATOR is the object the framework uses to rebuild instances.
 */
package com.brilelor.kyc.features.bank.model

import android.os.Parcel
import android.os.Parcelable
import com.brilelor.kyc.common.composable.VerificationStatus

data class BankInputFields(
  val kycId: Long? = null,
  val ifscCode: String = "",
  val verificationStatus: VerificationStatus = VerificationStatus.Pending,
  val accountNumber: String = "",
  val confirmAccountNumber: String = "",
  val accountHolderName: String = "",
  val bankBranchName: String? = null,
  val bankName: String = "",
  val branchName: String = "",
  val sampleUrl: String = "",
  val rejectedErrorMessage: String? = null,
  val passbookPhoto: String? = "",
) : Parcelable {
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    // kycId is written as a 0/1 presence flag, followed by the long only when present; for
    // example, null writes just 0, and the reader checks the flag before reading a long.
    if (kycId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(kycId)
    }
    parcel.writeString(ifscCode)
    // verificationStatus is nested as its own Parcelable and is read back with this class's class
    // loader.
    parcel.writeParcelable(verificationStatus, flags)
    parcel.writeString(accountNumber)
    parcel.writeString(confirmAccountNumber)
    parcel.writeString(accountHolderName)
    parcel.writeString(bankBranchName)
    parcel.writeString(bankName)
    parcel.writeString(branchName)
    parcel.writeString(sampleUrl)
    parcel.writeString(rejectedErrorMessage)
    // passbookPhoto is nullable even though it defaults to an empty string, and
    // writeString/readString keep null distinct from "".
    parcel.writeString(passbookPhoto)
  }

  override fun describeContents(): Int = 0

  class ParcelReader : Parcelable.Creator<BankInputFields> {
    override fun createFromParcel(parcel: Parcel): BankInputFields {
      // Arguments follow the constructor's positional order, which must match the write order; the
      // !! reads require non-null strings for the non-null properties, so a null there throws.
      return BankInputFields(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable<VerificationStatus>(BankInputFields::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<BankInputFields?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BankInputFields> = ParcelReader()
  }
}
