/*
 * Carries a set of app-wide values between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree field by field in the same order. Each nullable object or
 * number is preceded by a 0/1 flag, and each set is preceded by its size. Strings are written
 * directly, since Parcel strings can be null. Changing the order on one side only makes every
 * later read land on the wrong data.
 */
package com.pellavio.app.brilelor2.react.model

import android.os.Parcel
import android.os.Parcelable
import com.pellavio.app.brilelor2.model.BrilelorCenter
import com.google.gson.annotations.SerializedName

data class GlobalData(
    val dc: BrilelorCenter?,
    val token: String?,
    @field:SerializedName("minimum_order_amount") val minimumOrderAmount: Float?,
    val language: String,
    @field:SerializedName("fertilizer_subcategory_list") val fertilizerSubCatList: HashSet<String>,
    val baseUrl: String,
    val dfWaiveOffCartValue: Float,
    val dfWaiveOffLabels: Set<String>,
    val ledgerUnreadTxnCount: Long,
    val googleAdId: String?,
    val khetiBaseUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalData> = object : Parcelable.Creator<GlobalData> {
            // The sets are built with String? elements and then cast to non-null String sets, a
            // cast that is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): GlobalData {
                // Reads happen in constructor-argument order, which matches the write order below.
                return GlobalData(
                    // dc - nullable
                    if (parcel.readInt() == 0) null else BrilelorCenter.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    // minimumOrderAmount - nullable
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString()!!,
                    (parcel.readInt()
                        .let { size -> HashSet<String?>(size).also { list -> repeat(size) { list.add(parcel.readString()) } } }) as HashSet<String>,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    (parcel.readInt()
                        .let { size -> LinkedHashSet<String?>(size).also { list -> repeat(size) { list.add(parcel.readString()) } } }) as Set<String>,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GlobalData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A non-null dc writes flag 1 and then its own parcel data. A null dc writes only 0, and
        // the reader then moves straight on to token.
        when (dc) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dc.writeToParcel(dest, flags)
            }
        }

        dest.writeString(token)

        // writeFloat has no null form, so a flag is needed: 250.0 is written as 1 followed by
        // 250.0.
        when (minimumOrderAmount) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeFloat(minimumOrderAmount)
            }
        }

        dest.writeString(language)

        // The size goes first, then each element. The reader rebuilds a HashSet of that size,
        // which keeps the elements but not necessarily their order.
        dest.writeInt(fertilizerSubCatList.size)
        for (subCat in fertilizerSubCatList) {
            dest.writeString(subCat)
        }

        dest.writeString(baseUrl)

        dest.writeFloat(dfWaiveOffCartValue)

        // These labels are read back into a LinkedHashSet, which keeps the iteration order written
        // here.
        dest.writeInt(dfWaiveOffLabels.size)
        for (label in dfWaiveOffLabels) {
            dest.writeString(label)
        }

        dest.writeLong(ledgerUnreadTxnCount)

        dest.writeString(googleAdId)

        dest.writeString(khetiBaseUrl)

    }

}
