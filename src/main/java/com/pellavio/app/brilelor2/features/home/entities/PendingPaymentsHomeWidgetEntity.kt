/*
 * Wraps a pending payment summary as a home widget, passing its priority to HomeWidgetEntity.
 */
package com.pellavio.app.brilelor2.features.home.entities

import payments.response.ResponsePendingPaymentSummaryEntity

data class PendingPaymentsHomeWidgetEntity(
    val pendingPaymentSummaryEntity: ResponsePendingPaymentSummaryEntity,
    override val priority: Int
): HomeWidgetEntity(priority)
