/*
 * Reports the result of rejecting an order request, with flags, amounts and optional message.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class RejectBuzzOrderEntity(
    val orderRequestRejected: Boolean,
    val canCreateSo: Boolean,
    val payableAmount: String,
    val soValue: String?,
    val msg: String?
)
