/*
 * Carries the details of a product list view event, can be passed through Android Parcels, and
 * prints itself as JSON. A Parcel has no field names, so writeToParcel and the CREATOR's
 * createFromParcel must handle the eight fields in the same order. Adding or moving a field means
 * changing both.
 */
package com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class ProductListViewedAnalyticsData(
    val productListId: String? = null,
    var screenName: String? = null,
    val title: String? = null,
    val productListViewType: String? = null,
    val position: Int? = null,
    val previousStep: String? = null,
    val curatedListId: String? = null,
    val productGroupId: String? = null
) : Parcelable {
    /**
     * Serializes the object with Gson, so log output shows the properties as JSON, with null
     * fields left out under Gson's default settings.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object CREATOR : Parcelable.Creator<ProductListViewedAnalyticsData> {
        override fun createFromParcel(parcel: Parcel): ProductListViewedAnalyticsData {
            // Reads values by position, in the order writeToParcel wrote them. For position, a
            // flag of 0 gives null, and the next int is read only for a nonzero flag; for example,
            // ints 1 then 5 give position 5.
            return ProductListViewedAnalyticsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductListViewedAnalyticsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productListId)
        dest.writeString(screenName)
        dest.writeString(title)
        dest.writeString(productListViewType)
        // A 0/1 presence flag precedes the nullable position
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
        dest.writeString(previousStep)
        dest.writeString(curatedListId)
        dest.writeString(productGroupId)
    }
}
