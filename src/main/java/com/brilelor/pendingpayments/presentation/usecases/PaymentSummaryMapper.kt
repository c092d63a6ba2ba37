/*
 * Turns a pending-payment summary response into one of three summary view-data shapes. The shape
 * is chosen by whether a current order exists and whether the additional intent count is 0. Every
 * shape gets the same expiry and the same rupee-formatted total.
 */
package com.brilelor.pendingpayments.presentation.usecases

import com.brilelor.androidbase.helper.intOrZero
import com.brilelor.androidbase.helper.longOrZero
import app.format.formatDate
import app.format.formatRupee
import app.resources.strings.StringIds
import payments.response.ResponsePendingPaymentSummaryEntity
import app.payment.viewdata.NewOrderPaymentSummary
import app.payment.viewdata.NewOrderPaymentSummaryWithPendingIntents
import app.payment.viewdata.PaymentSummaryItem
import app.payment.viewdata.PendingPaymentsSummary
import java.util.Locale

class PaymentSummaryMapper {
    fun toUiModel(paymentSummary: ResponsePendingPaymentSummaryEntity, requestType: String?): PaymentSummaryItem {
        val additionalIntentCount = paymentSummary.additionalIntentCount
        val currentOrder = paymentSummary.currentOrder
        val paymentExpiry = paymentSummary.paymentExpiry.longOrZero()
        val totalPendingAmount = formatRupee(paymentSummary.totalPendingAmount)
        return when {
            // Only a current order with zero additional intents gives the plain new-order summary.
            // Both of its dates put the 12-hour time first, are uppercased with Locale.US rules,
            // and become an empty string when formatDate returns null.
            additionalIntentCount == 0 && currentOrder != null -> {
                NewOrderPaymentSummary(
                    paymentExpiry = paymentExpiry,
                    totalPendingAmount = totalPendingAmount,
                    createdDateFormatted = formatDate(
                        epochSeconds = currentOrder.createdAt,
                        toFormat = "hh:mm a, dd MMM yyyy",
                    )?.uppercase(Locale.US).orEmpty(),
                    payByDateFormatted = formatDate(
                        epochSeconds = currentOrder.payByDate,
                        toFormat = "hh:mm a, dd MMM yyyy",
                    )?.uppercase(Locale.US).orEmpty(),
                )
            }

            // A current order with any other additional intent count also shows that count and the
            // order's own amount, image and name. Its date uses the date-first pattern and is not
            // uppercased.
            currentOrder != null -> {
                NewOrderPaymentSummaryWithPendingIntents(
                    paymentExpiry = paymentExpiry,
                    totalPendingAmount = totalPendingAmount,
                    createdDateFormatted = (
                        formatDate(
                            epochSeconds = currentOrder.createdAt,
                            toFormat = "dd MMM yyyy, hh:mma",
                        ) ?: ""
                    ),
                    image = currentOrder.image,
                    name = currentOrder.name.orEmpty(),
                    pendingPaymentsCount = additionalIntentCount.intOrZero().toString(),
                    amount = formatRupee(currentOrder.amount),
                    valueLabelRes = if (requestType == "order_request") {
                        // A requestType of exactly "order_request" picks the order labels; any
                        // other value, including null, picks the booking labels.
                        StringIds.new_order_value_label
                    } else {
                        StringIds.new_booking_value_label
                    },
                    currentOrderLabelRes = if (requestType == "order_request") {
                        StringIds.current_order
                    } else {
                        StringIds.current_booking
                    },
                )
            }

            else -> {
                // With no current order, the count shown comes from openIntentCount instead of
                // additionalIntentCount.
                PendingPaymentsSummary(
                    paymentExpiry = paymentExpiry,
                    totalPendingAmount = totalPendingAmount,
                    pendingPaymentsCount = paymentSummary.openIntentCount.intOrZero().toString(),
                )
            }
        }
    }
}
