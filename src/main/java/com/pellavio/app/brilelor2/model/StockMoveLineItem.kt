/*
 * Holds one stock-move line, made up of a label, quantities and pack details, and passes it
 * between Android components as a Parcelable. The Parcel constructor must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

data class StockMoveLineItem(
    var variant_pack_label: String? = null,
    var quantity: Int = 0,
    var box_open: Boolean = false,
    var is_a_pack: Boolean = false,
    var pack_type: String? = null,
    var max_returnable_qty:Int=0,
    var pack_id:Int?=null,
    var selectedQuantity:Int=0
) : TemplateData, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        // pack_id is written as a presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt()

    )

    /**
     * Items match by variant_pack_label alone, so two lines with equal labels, including both
     * null, count as the same item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return if (templateData is StockMoveLineItem) variant_pack_label == templateData.variant_pack_label
        else false
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Only quantity and box_open are compared, so a change to selectedQuantity alone does not
        // count as different content.
        return if (templateData is StockMoveLineItem) quantity == templateData.quantity && box_open == templateData.box_open
        else false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(variant_pack_label)
        parcel.writeInt(quantity)
        parcel.writeInt(if (box_open) 1 else 0)
        parcel.writeInt(if (is_a_pack) 1 else 0)
        parcel.writeString(pack_type)
        parcel.writeInt(max_returnable_qty)
        // Copying the mutable property into a val lets the compiler smart-cast it to Int.
        val packId = pack_id
        // A null id writes only the flag 0, while pack_id = 7 writes 1 and then 7.
        if (packId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packId)
        }
        parcel.writeInt(selectedQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockMoveLineItem> {
        override fun createFromParcel(parcel: Parcel): StockMoveLineItem {
            return StockMoveLineItem(parcel)
        }

        override fun newArray(size: Int): Array<StockMoveLineItem?> {
            return arrayOfNulls(size)
        }
    }
}
