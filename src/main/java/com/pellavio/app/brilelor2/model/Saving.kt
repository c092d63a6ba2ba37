/*
 * Holds a saving summary that Gson fills from the JSON keys in the annotations, and copies it
 * through an Android Parcel. Each nullable field is written as an int flag, 0 for null and 1 for
 * present, followed by its value. The list also writes its size, then each line in SavingLine's
 * own parcel form. createFromParcel reads everything back in the same order.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Saving(
    @SerializedName("start_date") val startDate: Long? = null,
    @SerializedName("total_savings") val totalSavings: Float? = null,
    @SerializedName("saving_lines") val savingLines: List<SavingLine>? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Saving> {
        override fun createFromParcel(parcel: Parcel) = Saving(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else {
                // The size is read only after the presence flag. An empty list writes flag 1 and
                // size 0, so it comes back as an empty list, not null.
                val size = parcel.readInt()
                ArrayList<SavingLine>(size).apply {
                    // This delegates to SavingLine's creator, so it relies on that class reading
                    // exactly what its writeToParcel wrote.
                    repeat(size) { add(SavingLine.CREATOR.createFromParcel(parcel)) }
                }
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<Saving>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (startDate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(startDate)
        }
        if (totalSavings == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(totalSavings)
        }
        if (savingLines == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(savingLines.size)
            savingLines.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
