/*
 * Holds one editable sale line (variant, quantity, price, attached crop insurance and quota
 * figures) and carries it between Android components as a Parcel. The secondary constructor reads
 * values in exactly the order writeToParcel writes them, so the two must change together. Nullable
 * numbers and objects go out as a 0/1 presence flag, with the value following only when present.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class EditableSaleItem(
    val variantId: Long,
    val name: String,
    val variant: String,
    var quantity: Int,
    var price: Double,
    val vhPosition: Int,
    val imageUrl: String? = null,
    var insurance: List<CropInsurance> = emptyList(),
    var selectedInsuranceDetail: SelectedInsuranceDetail? = null,
    var totalQuota: Int? = null,
    var usedQuota: Int? = null,
    var availableQuota: Int? = null,
    var insuranceRemoved: Boolean = false,
    var removedInsuranceType: String? = null,
    val ceilingPrice: Double? = null,
) : Parcelable {
    /**
     * Rebuilds the item from a Parcel, where each argument consumes the next value. Reordering any
     * line shifts every later read. When a presence flag is 0, nothing more is read for that field
     * and it stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        List(parcel.readInt()) { parcelableCreator<CropInsurance>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else SelectedInsuranceDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(variantId)
        parcel.writeString(name)
        parcel.writeString(variant)
        parcel.writeInt(quantity)
        parcel.writeDouble(price)
        parcel.writeInt(vhPosition)
        parcel.writeString(imageUrl)
        // Size followed by each item, without per-item null markers
        parcel.writeInt(insurance.size)
        insurance.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (selectedInsuranceDetail == null) 0 else 1)
        selectedInsuranceDetail?.writeToParcel(parcel, flags)
        // For example, a null totalQuota writes just 0, while a quota of 12 writes 1 and then 12.
        parcel.writeInt(if (totalQuota == null) 0 else 1)
        totalQuota?.let { parcel.writeInt(it) }
        parcel.writeInt(if (usedQuota == null) 0 else 1)
        usedQuota?.let { parcel.writeInt(it) }
        parcel.writeInt(if (availableQuota == null) 0 else 1)
        availableQuota?.let { parcel.writeInt(it) }
        // The boolean goes out as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (insuranceRemoved) 1 else 0)
        parcel.writeString(removedInsuranceType)
        parcel.writeInt(if (ceilingPrice == null) 0 else 1)
        ceilingPrice?.let { parcel.writeDouble(it) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditableSaleItem> =
            object : Parcelable.Creator<EditableSaleItem> {
                override fun createFromParcel(parcel: Parcel): EditableSaleItem =
                    EditableSaleItem(parcel)

                override fun newArray(size: Int): Array<EditableSaleItem?> =
                    arrayOfNulls(size)
            }
    }
}
