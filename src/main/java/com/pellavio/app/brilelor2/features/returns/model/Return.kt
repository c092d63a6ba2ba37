/*
 * Holds a return's status, last update time and lines, compares instances through TemplateData,
 * and parcels itself by writing the lines after their count.
 */
package com.pellavio.app.brilelor2.features.returns.model

import android.os.Parcel
import android.os.Parcelable
import com.pellavio.app.brilelor2.model.TemplateData
import com.google.gson.annotations.SerializedName

data class Return(
    @SerializedName("last_updated_at")
    var lastUpdate: Float = 0f,
    var status: String,
    var return_lines: List<ReturnLines>
) : TemplateData, Parcelable {

    /**
     * Two returns count as the same item only when their lastUpdate floats are exactly equal.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is Return && lastUpdate == (templateData).lastUpdate
    }

    /**
     * Contents match when the status strings are equal; the lines are not compared.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is Return && status == (templateData).status
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order of float, status, count, then each line must stay in step with the
        // reads in createFromParcel.
        out.writeFloat(lastUpdate)
        out.writeString(status)
        out.writeInt(return_lines.size)
        return_lines.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Return> {
        override fun createFromParcel(parcel: Parcel): Return {
            val lastUpdate = parcel.readFloat()
            val status = parcel.readString()!!
            // Line count is written first, followed by each line
            val size = parcel.readInt()
            // A return with no lines is written with count 0, skips the loop and comes back with
            // an empty ArrayList.
            val return_lines = ArrayList<ReturnLines>(size)
            for (i in 0 until size) {
                return_lines.add(ReturnLines.CREATOR.createFromParcel(parcel))
            }
            return Return(lastUpdate, status, return_lines)
        }

        override fun newArray(size: Int): Array<Return?> {
            return arrayOfNulls(size)
        }
    }
}
