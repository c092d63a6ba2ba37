/*
 * Describes one returnable line with its pack details, so it can travel between Android components
 * in a Parcel and be compared in list diffing through TemplateData. writeToParcel and CREATOR must
 * keep the same field order: pack_id as a presence flag plus value, then pack_type, is_a_pack as
 * 1/0, id, variant_pack_label and quantity.
 */
package com.pellavio.app.brilelor2.features.returns.model

import android.os.Parcel
import android.os.Parcelable
import com.pellavio.app.brilelor2.model.TemplateData

data class ReturnLines(
    val pack_id: Int?,
    val pack_type: String?,
    val is_a_pack: Boolean,
    val id: String,
    val variant_pack_label: String,
    val quantity: Int
): Parcelable, TemplateData {

    /**
     * Matches on id alone, so a line with the same id but a different quantity still counts as the
     * same item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return if (templateData is ReturnLines) this.id == templateData.id else false
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Changes to pack_id, pack_type or is_a_pack are not compared, so a change to those alone
        // does not mark the contents as changed.
        return (templateData is ReturnLines) && (this.id == templateData.id)
                && (this.variant_pack_label == templateData.variant_pack_label)
                && (this.quantity == templateData.quantity)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReturnLines> {
            override fun createFromParcel(parcel: Parcel): ReturnLines {
                return ReturnLines(
                    // a leading 0 marks a missing pack_id, otherwise the value follows
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReturnLines?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null pack_id writes one int, 0, while a present one writes two ints, so pack_id 7
        // becomes 1 and then 7.
        if (pack_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pack_id)
        }
        parcel.writeString(pack_type)
        parcel.writeInt(if (is_a_pack) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(variant_pack_label)
        parcel.writeInt(quantity)
    }

}
