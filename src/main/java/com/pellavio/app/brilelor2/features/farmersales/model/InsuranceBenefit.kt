/*
 * Describes an insurance benefit, with an id, a name and an optional sample image, as parsed by
 * Gson. It can be passed as a Parcelable and used where TemplateData is expected. Both
 * TemplateData comparisons return true for any argument.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable

import com.pellavio.app.brilelor2.model.TemplateData

import com.google.gson.annotations.SerializedName

data class InsuranceBenefit(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("sample_image")
    val image: String?
): Parcelable, TemplateData {

    /**
     * Returns true whatever is passed, and so does areItemsTheSame below, so every pair compared
     * reports matching items and contents.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean  = true

    override fun areItemsTheSame(templateData: TemplateData): Boolean = true

    /**
     * image is read without an assertion, so a null image survives the round trip. A null name
     * fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InsuranceBenefit> {
        override fun createFromParcel(parcel: Parcel) = InsuranceBenefit(parcel)

        override fun newArray(size: Int): Array<InsuranceBenefit?> = arrayOfNulls(size)
    }

}
