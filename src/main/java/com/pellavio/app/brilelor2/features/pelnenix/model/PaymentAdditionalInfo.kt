package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

/**
 * Optional `AdditionalInfo` block inside the Sale Payment `Detail` object.
 *
 * @property info1 Value sent as Split1.
 * @property info2 Value sent as Split2.
 * @property info3 Value sent as Split3.
 */
data class PaymentAdditionalInfo(
    @SerializedName("Split1")
    val info1: String,
    @SerializedName("Split2")
    val info2: String,
    @SerializedName("Split3")
    val info3: String
)
