/*
 * Holds a list of premium options that Gson parses from snake_case JSON keys, and makes it
 * Parcelable by hand so it can travel in Android Parcels. The outer class writes the list size and
 * then hands each element to PremiumOption.writeToParcel. Its CREATOR reads the size back and
 * calls PremiumOption.createFromParcel that many times. Both classes define value equality,
 * hashCode and toString over all of their fields.
 */
package com.pellavio.app.brilelor2.rest.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResponsePremiumOptions(
    @SerializedName("premium_options")
    val premiumOptions: List<PremiumOption>
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponsePremiumOptions) return false

        // List equality compares the elements in order, using PremiumOption.equals.
        if (premiumOptions != other.premiumOptions) return false

        return true
    }

    override fun hashCode(): Int = premiumOptions.hashCode()

    override fun toString(): String =
        "ResponsePremiumOptions(premiumOptions=$premiumOptions)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the elements, because createFromParcel reads it first to know
        // how many options follow; an empty list writes just 0.
        parcel.writeInt(premiumOptions.size)
        premiumOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * gipId and skuId are var while the other fields are val, and changing either one alters
     * equals and hashCode, so an instance mutated inside a hash-based collection can no longer be
     * found there.
     */
    class PremiumOption(
        @SerializedName("cost_to_farmer")
        val costToFarmer: Double,
        @SerializedName("multiplier_factor")
        val multiplierFactor: String,
        @SerializedName("premium_amount")
        val premiumAmount: Double,
        @SerializedName("sum_insured")
        val sumInsured: Double,
        @SerializedName("tax_amount")
        val taxAmount: Double,
        @SerializedName("total_premium_amount")
        val totalPremiumAmount: Double,

        @SerializedName("gip_id")
        var gipId: Long,
        @SerializedName("sku_id")
        var skuId: Long
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PremiumOption) return false

            // Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0
            // differs from -0.0; this matches Double.hashCode, so equal objects keep equal hashes.
            if (costToFarmer.compareTo(other.costToFarmer) != 0) return false
            if (multiplierFactor != other.multiplierFactor) return false
            if (premiumAmount.compareTo(other.premiumAmount) != 0) return false
            if (sumInsured.compareTo(other.sumInsured) != 0) return false
            if (taxAmount.compareTo(other.taxAmount) != 0) return false
            if (totalPremiumAmount.compareTo(other.totalPremiumAmount) != 0) return false
            if (!gipId.equals(other.gipId)) return false
            if (!skuId.equals(other.skuId)) return false

            return true
        }

        override fun hashCode(): Int {
            // This is the usual 31-multiplier fold: for example, with field hashes 1 and 2, the
            // first two steps give 31 * 1 + 2 = 33.
            var result = costToFarmer.hashCode()
            result = 31 * result + multiplierFactor.hashCode()
            result = 31 * result + premiumAmount.hashCode()
            result = 31 * result + sumInsured.hashCode()
            result = 31 * result + taxAmount.hashCode()
            result = 31 * result + totalPremiumAmount.hashCode()
            result = 31 * result + gipId.hashCode()
            result = 31 * result + skuId.hashCode()
            return result
        }

        override fun toString(): String {
            return "PremiumOption(costToFarmer=$costToFarmer, multiplierFactor=$multiplierFactor, " +
                    "premiumAmount=$premiumAmount, sumInsured=$sumInsured, taxAmount=$taxAmount, " +
                    "totalPremiumAmount=$totalPremiumAmount, gipId=$gipId, skuId=$skuId)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The field order here is the parcel format: one double, the string, four doubles,
            // then two longs, exactly as createFromParcel reads them; reordering either side
            // corrupts every field after the change.
            parcel.writeDouble(costToFarmer)
            parcel.writeString(multiplierFactor)
            parcel.writeDouble(premiumAmount)
            parcel.writeDouble(sumInsured)
            parcel.writeDouble(taxAmount)
            parcel.writeDouble(totalPremiumAmount)
            parcel.writeLong(gipId)
            parcel.writeLong(skuId)
        }

        companion object CREATOR : Parcelable.Creator<PremiumOption> {
            /**
             * Reads the values by position in writeToParcel's order; the !! on readString holds
             * because writeToParcel always writes a non-null multiplierFactor.
             */
            override fun createFromParcel(parcel: Parcel): PremiumOption {
                return PremiumOption(
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<PremiumOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ResponsePremiumOptions> {
        override fun createFromParcel(parcel: Parcel): ResponsePremiumOptions {
            val size: Int = parcel.readInt()
            // The list is presized to the count that writeToParcel wrote, and each loop iteration
            // consumes exactly one PremiumOption's fields from the parcel.
            val list = ArrayList<PremiumOption>(size)
            for (i in 0 until size) {
                list.add(PremiumOption.createFromParcel(parcel))
            }
            return ResponsePremiumOptions(list)
        }

        override fun newArray(size: Int): Array<ResponsePremiumOptions?> {
            return arrayOfNulls(size)
        }
    }
}
