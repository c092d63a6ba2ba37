/*
 * Models one product line in a farmer sale, with quantity, price, optional crop insurance, quota
 * counts, a ceiling price and a brand, and lets it travel between Android components inside a
 * Parcel. The two TemplateData checks tell a caller whether two entries are the same variant and
 * whether their shown values changed. Parceling is hand-written: writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and format, so adding or moving a
 * field means editing both together, along with the nested ProductBrand.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.pellavio.app.brilelor2.model.TemplateData

data class SaleItem(
    val variantId: Long,
    val name: String,
    val variant: String,
    var quantity: Int,
    var price: Double,
    var imageUrl: String? = null,
    var insurance: List<CropInsurance> = emptyList(),
    var selectedInsuranceDetail: SelectedInsuranceDetail? = null,
    var purchaseInsuranceOnly: Boolean = false,
    var totalQuota: Int? = null,
    var usedQuota: Int? = null,
    var availableQuota: Int? = null,
    var insuranceRemoved: Boolean = false,
    var removedInsuranceType: String? = null,
    var ceilingPrice: Double? = null,
    var isPriceChangedToCeilingPrice: Boolean = false,
    var previouslyEnteredAmount: Double = 0.0,
    var isOnline: Boolean = false,
    val brand: ProductBrand = ProductBrand(),
) : TemplateData, Parcelable {

    /**
     * Items count as unchanged when name, variant, price and quantity match and the selected
     * insurance detail has the same codes-to-scan total and quantity; a null detail on both sides
     * compares equal. Fields such as imageUrl, the quotas or the insurance list are not compared,
     * so a change in those alone reports the contents as the same.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return if (templateData is SaleItem) {
            (name == templateData.name &&
                variant == templateData.variant &&
                price == templateData.price &&
                quantity == templateData.quantity &&
                selectedInsuranceDetail?.scanQRDetails?.totalCodesToScan ==
                (templateData.selectedInsuranceDetail)?.scanQRDetails?.totalCodesToScan &&
                selectedInsuranceDetail?.quantity == templateData.selectedInsuranceDetail?.quantity)
        } else {
            false
        }
    }

    /**
     * Identity rests on variantId alone, so two entries for one variant with different quantities
     * count as the same item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is SaleItem && variantId == templateData.variantId
    }

    // ── Parcelable implementation ──────────────────────────────────────

    constructor(parcel: Parcel) : this(
        variantId = parcel.readLong(),
        name = parcel.readString()!!,
        variant = parcel.readString()!!,
        quantity = parcel.readInt(),
        price = parcel.readDouble(),
        imageUrl = parcel.readString(),
        insurance = mutableListOf<CropInsurance>().apply {
            // The list arrives as a count followed by that many entries, mirroring how
            // writeToParcel emits it.
            val size = parcel.readInt()
            repeat(size) { add(parcelableCreator<CropInsurance>().createFromParcel(parcel)) }
        },
        selectedInsuranceDetail = if (parcel.readInt() == 0) null
        else SelectedInsuranceDetail.CREATOR.createFromParcel(parcel),
        purchaseInsuranceOnly = parcel.readInt() != 0,
        totalQuota = if (parcel.readInt() == 0) null else parcel.readInt(),
        usedQuota = if (parcel.readInt() == 0) null else parcel.readInt(),
        availableQuota = if (parcel.readInt() == 0) null else parcel.readInt(),
        insuranceRemoved = parcel.readInt() != 0,
        removedInsuranceType = parcel.readString(),
        ceilingPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        isPriceChangedToCeilingPrice = parcel.readInt() != 0,
        previouslyEnteredAmount = parcel.readDouble(),
        isOnline = parcel.readInt() != 0,
        brand = ProductBrand.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int = 0

    /**
     * Each nullable number is written as a 1 or 0 presence flag, followed by the value only when
     * it is present. For example, totalQuota = 5 writes 1 then 5, while null writes just 0.
     * Nullable strings go through writeString directly, and Booleans become 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(variantId)
        dest.writeString(name)
        dest.writeString(variant)
        dest.writeInt(quantity)
        dest.writeDouble(price)
        dest.writeString(imageUrl)
        dest.writeInt(insurance.size)
        insurance.forEach { it.writeToParcel(dest, flags) }
        if (selectedInsuranceDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedInsuranceDetail!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (purchaseInsuranceOnly) 1 else 0)
        if (totalQuota == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(totalQuota!!) }
        if (usedQuota == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(usedQuota!!) }
        if (availableQuota == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(availableQuota!!) }
        dest.writeInt(if (insuranceRemoved) 1 else 0)
        dest.writeString(removedInsuranceType)
        if (ceilingPrice == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeDouble(ceilingPrice!!) }
        dest.writeInt(if (isPriceChangedToCeilingPrice) 1 else 0)
        dest.writeDouble(previouslyEnteredAmount)
        dest.writeInt(if (isOnline) 1 else 0)
        // The brand is written last, so the constructor must read it last.
        brand.writeToParcel(dest, flags)
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when it rebuilds
     * a SaleItem from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SaleItem> {
        override fun createFromParcel(parcel: Parcel) = SaleItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SaleItem>(size)
    }

    /**
     * Both fields are non-null Strings that default to empty, which is why the Parcel constructor
     * can assert non-null on each readString.
     */
    data class ProductBrand(
        val id: String = "",
        val name: String = "",
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<ProductBrand> {
            override fun createFromParcel(parcel: Parcel) = ProductBrand(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductBrand>(size)
        }
    }
}
