/*
 * Holds one line of printer output as a Gson-mapped record, carrying text or image data along with
 * width and centering settings under the JSON keys shown.
 */
package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default value, so Kotlin callers must pass all six values when building a line.
 */
data class PrintLine(
    @SerializedName("PrintDataType")
    val printDataType : String,
    @SerializedName("PrinterWidth")
    val printerWidth : Int,
    @SerializedName("IsCenterAligned")
    val isCenterAligned : Boolean,
    @SerializedName("DataToPrint")
    val dataToPrint : String,
    @SerializedName("ImagePath")
    val imagePath : String,
    @SerializedName("ImageData")
    val imageData : String
)
