/*
 * Carries curated tabs, an optional selected category id and a screen title through a Parcel,
 * writing and reading fields in the same order.
 */
package com.pellavio.app.brilelor2.features.productlist.model

import android.os.Parcel
import android.os.Parcelable

data class CuratedProductTabsInfo(
    val tabs: List<CuratedProductTab>,
    val selectedCategoryId: String?,
    val screenTitle: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        tabs = mutableListOf<CuratedProductTab>().apply {
            // Reads the tab count written first by writeToParcel, then decodes that many tabs in
            // order.
            repeat(parcel.readInt()) { add(CuratedProductTab.CREATOR.createFromParcel(parcel)) }
        },
        selectedCategoryId = parcel.readString(),
        screenTitle = parcel.readString()!!
    )
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabs.size)
        tabs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(selectedCategoryId)
        parcel.writeString(screenTitle)
    }

    companion object CREATOR : Parcelable.Creator<CuratedProductTabsInfo> {
        override fun createFromParcel(parcel: Parcel) = CuratedProductTabsInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CuratedProductTabsInfo>(size)
    }
}
