/*
 * Holds the chosen product filter values (categories, brands and hyper-local statuses) plus two
 * flags, and can be passed through a Parcel. writeToParcel writes each set as a count followed by
 * its strings, then writes both flags as ints. CREATOR reads the values back in exactly that
 * order.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.domain

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

data class ProductFilterData(
    val selectedCatagories: Set<String>,
    val selectedBrands: Set<String>,
    val selectedHyperLocalStatus: Set<String> = emptySet(),
    val isDcCatalog: Boolean = false,
    val showCategoryFilter: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFilterData> = object : Parcelable.Creator<ProductFilterData> {
            // Strings are read back as they were written, without replacing nulls
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ProductFilterData {
                // Reads must follow the same order as writeToParcel: categories, brands,
                // hyper-local status, then the two flags. Any change in order shifts every later
                // value.
                val selectedCategoriesCount = source.readInt()
                // The count sets the initial capacity. LinkedHashSet keeps the written order, so
                // the restored set iterates in the same order as the one that was written.
                val selectedCategories = LinkedHashSet<String?>(selectedCategoriesCount)
                repeat(selectedCategoriesCount) {
                    selectedCategories += source.readString()
                }

                val selectedBrandsCount = source.readInt()
                val selectedBrands = LinkedHashSet<String?>(selectedBrandsCount)
                repeat(selectedBrandsCount) {
                    selectedBrands += source.readString()
                }
                val hyperLocalStatusCount = source.readInt()
                val hyperLocalStatus = LinkedHashSet<String?>(hyperLocalStatusCount)
                repeat(hyperLocalStatusCount) {
                    hyperLocalStatus += source.readString()
                }
                // The flags were written as 1 or 0, and any nonzero int reads back as true.
                val isDcCatalog = source.readInt() != 0
                val showCategoryFilter = source.readInt() != 0

                return ProductFilterData(
                    selectedCatagories = selectedCategories as Set<String>,
                    selectedBrands = selectedBrands as Set<String>,
                    selectedHyperLocalStatus = hyperLocalStatus as Set<String>,
                    isDcCatalog = isDcCatalog,
                    showCategoryFilter = showCategoryFilter
                )
            }

            override fun newArray(size: Int): Array<ProductFilterData?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each set is written as its size first, then its elements in iteration order. The reader
        // therefore knows how many strings to read before the next field.
        parcel.writeInt(selectedCatagories.size)
        selectedCatagories.forEach { parcel.writeString(it) }
        parcel.writeInt(selectedBrands.size)
        selectedBrands.forEach { parcel.writeString(it) }
        parcel.writeInt(selectedHyperLocalStatus.size)
        selectedHyperLocalStatus.forEach { parcel.writeString(it) }
        // For example, isDcCatalog true and showCategoryFilter false writes 1 and then 0.
        parcel.writeInt( if (isDcCatalog) 1 else 0)
        parcel.writeInt( if (showCategoryFilter) 1 else 0)
    }
}
