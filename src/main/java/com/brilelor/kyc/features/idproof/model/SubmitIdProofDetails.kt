/*
 * Holds a document id and ID proof number as a Parcelable value, so it can be written to and
 * rebuilt from an Android Parcel.
 */
package com.brilelor.kyc.features.idproof.model

import android.os.Parcel
import android.os.Parcelable

data class SubmitIdProofDetails(
  val documentId: Long,
  val idProofNumber: String
): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(documentId)
    parcel.writeString(idProofNumber)
  }

  companion object CREATOR : Parcelable.Creator<SubmitIdProofDetails> {
    /**
     * Reads back in the order writeToParcel wrote: the long, then the string; the !! throws if the
     * string comes back null.
     */
    override fun createFromParcel(parcel: Parcel) =
      SubmitIdProofDetails(
        parcel.readLong(),
        parcel.readString()!!
      )

    override fun newArray(size: Int) = arrayOfNulls<SubmitIdProofDetails>(size)
  }
}
