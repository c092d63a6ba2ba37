/*
 * Holds five string ids for a move and makes them Parcelable by writing and reading them in one
 * fixed order.
 */
package com.pellavio.app.brilelor2.features.returns.model

import android.os.Parcel
import android.os.Parcelable

data class MoveData(var id: String = "", var picking_id: String? = "", var partner_id: String? = "", var sale_id: String = "", var move_id: String? = ""): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(picking_id)
        out.writeString(partner_id)
        out.writeString(sale_id)
        out.writeString(move_id)
    }

    companion object CREATOR : Parcelable.Creator<MoveData> {
        override fun createFromParcel(parcel: Parcel): MoveData {
            // Fields are read back in write order, and id and sale_id are non-null, so the !!
            // holds for parcels written by writeToParcel.
            return MoveData(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<MoveData?> {
            return arrayOfNulls(size)
        }
    }
}
