/*
 * Describes one discounted item in a saving and copies it through a Parcel field by field.
 * Nullable Float and Long fields get a 0/1 presence flag before their value. Strings go through
 * writeString/readString, which carry null themselves, so they have no flag. quantity and saving
 * are non-null and are written bare. discount is computed from the two prices and is never
 * parceled.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * quantity and saving have no SerializedName, so Gson matches them by their property names.
 */
data class SavingLine(
    @SerializedName("new_price") val newPrice: Float? = null,
    @SerializedName("orig_price") val originalPrice: Float? = null,
    @SerializedName("issue_date") val issueDate: Long? = null,
    @SerializedName("discount_name") val discountName: String? = null,
    @SerializedName("name") val productName: String? = null,
    @SerializedName("min_quantity") val minQuantity: Long? = null,
    @SerializedName("discount_val") val discountVal: Long? = null,
    @SerializedName("discount_type") val discountType: String? = null,
    val quantity: Int,
    val saving: Float,
    @SerializedName("saving_type") val savingType: String? = null,
    @SerializedName("description") val description: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SavingLine> {
        override fun createFromParcel(parcel: Parcel): SavingLine {
            // Arguments are read in the exact order writeToParcel writes them. Reordering either
            // side shifts every later field, for example reading a string where a flag was
            // written.
            return SavingLine(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SavingLine?> = arrayOfNulls(size)
    }

    /**
     * Returns originalPrice minus newPrice only when both are present, otherwise 0. For example,
     * 5.0 and 3.5 give 1.5, and a missing newPrice gives 0.
     */
    val discount: Float
        get() = originalPrice?.let { o -> newPrice?.let { o - it } } ?: 0f

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (newPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(newPrice)
        }
        if (originalPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(originalPrice)
        }
        if (issueDate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(issueDate)
        }
        dest.writeString(discountName)
        dest.writeString(productName)
        if (minQuantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(minQuantity)
        }
        if (discountVal == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(discountVal)
        }
        dest.writeString(discountType)
        // Written without a flag because the constructor requires these values, and the reader
        // takes them with plain readInt and readFloat.
        dest.writeInt(quantity)
        dest.writeFloat(saving)
        dest.writeString(savingType)
        dest.writeString(description)
    }
}
