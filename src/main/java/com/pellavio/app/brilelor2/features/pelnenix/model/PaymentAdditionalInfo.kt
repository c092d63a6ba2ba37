package com.pellavio.app.brilelor2.features.pelnenix.model

import gd.c_2

/**
 * Optional `AdditionalInfo` block inside the Sale Payment `Detail` object.
 *
 * @property info1 Value sent as Split1.
 * @property info2 Value sent as Split2.
 * @property info3 Value sent as Split3.
 */
data class PaymentAdditionalInfo(
    @c_2("Split1")
    val info1: String,
    @c_2("Split2")
    val info2: String,
    @c_2("Split3")
    val info3: String
)
