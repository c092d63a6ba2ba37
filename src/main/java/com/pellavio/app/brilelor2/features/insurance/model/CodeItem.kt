/*
 * Holds one code with a mutable state and variant id, usable as a list item and passable between
 * Android components through a Parcel.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import android.os.Parcel
import android.os.Parcelable

import com.pellavio.app.brilelor2.model.TemplateData

data class CodeItem(
    val code: String,
    var state: Int,
    var variantId: Long
) : TemplateData, Parcelable {
    /**
     * Identity rests on code alone, so two entries with the same code count as the same item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean =
        templateData is CodeItem && code == templateData.code

    /**
     * variantId is left out here, so a change to it alone does not count as changed content.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean =
        templateData is CodeItem
                && code == templateData.code
                && state == templateData.state

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(state)
        parcel.writeLong(variantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodeItem> {
        /**
         * Fields are read in the order writeToParcel wrote them: string, int, then long.
         */
        override fun createFromParcel(parcel: Parcel): CodeItem {
            return CodeItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CodeItem?> {
            return arrayOfNulls(size)
        }
    }
}
