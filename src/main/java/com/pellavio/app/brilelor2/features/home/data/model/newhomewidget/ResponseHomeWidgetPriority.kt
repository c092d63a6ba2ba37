package com.pellavio.app.brilelor2.features.home.data.model.newhomewidget

import com.google.gson.annotations.SerializedName

/**
 * Position of the home widgets, read from the remote-config JSON homeWidgetPriorityJson; a lower
 * number comes first.
 */
data class ResponseHomeWidgetPriority(
    @SerializedName("pending_payments")
    val pendingPayments: Int?
)
