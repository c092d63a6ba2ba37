package com.pellavio.app.brilelor2.features.pelnenix.model

import gd.c_2

/**
 * One print line; no field is nullable, so image fields always need values.
 */
data class PrintLine(
    @c_2("PrintDataType")
    val printDataType : String,
    @c_2("PrinterWidth")
    val printerWidth : Int,
    @c_2("IsCenterAligned")
    val isCenterAligned : Boolean,
    @c_2("DataToPrint")
    val dataToPrint : String,
    @c_2("ImagePath")
    val imagePath : String,
    @c_2("ImageData")
    val imageData : String
)
