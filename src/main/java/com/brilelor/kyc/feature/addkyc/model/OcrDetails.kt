package com.brilelor.kyc.feature.addkyc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the OCR read from the photographed ID proof (Aadhaar or PAN), with the photo it was read
 * from; any field the OCR could not read is null.
 */
@Parcelize
data class OcrDetails(
    val name: String? = null,
    val idNumber: String? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null,
    val address: String? = null,
    val photoPath: String? = null,
) : Parcelable
