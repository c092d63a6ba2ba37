/*
 * Models a farmer as received through Gson field names and as passed between screens in a Parcel.
 * It adds id, auth id, tag and a DC flag to the name, phone and image held by PersonalDetails.
 * List diffing matches rows by id and then compares only name and phone. writeToParcel and the
 * Creator share a fixed field order that must stay in step.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable
import com.pellavio.app.brilelor2.features.farmersales.FarmerFilter
import com.pellavio.app.brilelor2.model.TemplateData
import com.google.gson.annotations.SerializedName

data class FarmerDetails(
    @SerializedName("id") val id: Long,
    @SerializedName("full_name") override val name: String?,
    @SerializedName("phone_number") override val phoneNumber: String,
    @SerializedName("auth_id") val authId: String,
    @SerializedName("photo_S3_path") override var imageFile: String? = null,
    val tag: String? = null,
    var isAddedToDC: Boolean = true
) : PersonalDetails(name, phoneNumber, imageFile), Parcelable {

    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        // A TemplateData that is not a FarmerDetails never matches, and two farmers with the same
        // id always match.
        return if (templateData !is FarmerDetails) false else id == templateData.id
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Only name and phone are compared, so a change to the image, tag or isAddedToDC alone is
        // not seen as a content change.
        return if (templateData !is FarmerDetails) false else name == templateData.name && phoneNumber == templateData.phoneNumber
    }

    /**
     * Whether this farmer is tagged as a financed farmer
     * */
    fun getIsFinancedFarmer(): Boolean {
        // A null tag yields false before any comparison with the Financed filter's tag.
        return tag != null && tag == FarmerFilter.Financed.tag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(authId)
        parcel.writeString(imageFile)
        parcel.writeString(tag)
        // The flag is written as 1 or 0 and is read back as true for any non-zero value.
        parcel.writeInt(if (isAddedToDC) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FarmerDetails> {
        override fun createFromParcel(parcel: Parcel): FarmerDetails {
            return FarmerDetails(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FarmerDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmerDetails> = Creator()
    }
}
